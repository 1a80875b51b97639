/*
 * Holds structured text read by Gson: a body and a title, each a list of TextDataResponse items,
 * plus a manage flag, a type and a block id, all nullable. Nothing here assigns the fields, so
 * they hold what the JSON supplied or null. Equality and hashing compare both lists element by
 * element in order.
 */
package app.content.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextResponse {

    @SerializedName("can_manage")
    @Nullable
    private Boolean canManage;
    /**
     * data and title share an element type but come from separate keys and are compared
     * independently, so swapping their contents changes equality.
     */
    @SerializedName("data")
    @Nullable
    private List<TextDataResponse> data;
    @SerializedName("type")
    @Nullable
    private Integer type;
    @SerializedName("title")
    @Nullable
    private List<TextDataResponse> title;
    @SerializedName("block_id")
    @Nullable
    private Integer blockId;

    @Nullable
    public final Integer getBlockId() {
        return this.blockId;
    }

    @Nullable
    public final Boolean getCanManage() {
        return this.canManage;
    }

    @Nullable
    public final List<TextDataResponse> getData() {
        return this.data;
    }

    @Nullable
    public final List<TextDataResponse> getTitle() {
        return this.title;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @NotNull
    public String toString() {
        return "TextResponse(canManage=" + this.canManage + ", data=" + this.data + ", type=" + this.type + ", title=" + this.title + ", blockId=" + this.blockId + ')';
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextResponse)) {
            return false;
        }
        TextResponse textResponse = (TextResponse) obj;
        // A list with the same items in a different order is unequal, since List.equals compares
        // position by position.
        return Intrinsics.areEqual(this.canManage, textResponse.canManage) && Intrinsics.areEqual(this.data, textResponse.data) && Intrinsics.areEqual(this.type, textResponse.type) && Intrinsics.areEqual(this.title, textResponse.title) && Intrinsics.areEqual(this.blockId, textResponse.blockId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Boolean bool = this.canManage;
        // Boolean.hashCode gives 1231 for true, so with only canManage true the result is
        // 1231*31^4 = 1136854351; other combinations can overflow and wrap.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        List<TextDataResponse> list = this.data;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.type;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        List<TextDataResponse> list2 = this.title;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Integer num2 = this.blockId;
        return hashCode4 + (num2 != null ? num2.hashCode() : 0);
    }
}
