/*
 * Success branch of the sealed Response. It carries one non-null payload, and that payload's
 * equals and hashCode define the wrapper's.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

public final class DataResponse<T> extends Response<T> {
    /**
     * data is public and non-final, so replacing it changes this object's hash. That must not
     * happen while the object sits in a hash-based set or map.
     */
    public T data;

    public DataResponse(T data) {
        // Passes null as the marker to Response's marker constructor, whose body is empty.
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test does not check the type argument, so wrappers with equal
            // payloads are equal whatever T they were declared with.
            return (obj instanceof DataResponse) && Intrinsics.areEqual(this.data, ((DataResponse) obj).data);
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataResponse(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
