package app.main;

public final class CrispUserDataModel {
    public final String avatar;
    public final String email;
    public final String nickName;

    /**
     * Each argument goes through app.kotlin.internal.c0_2.f with its field name before any field is assigned.
     */
    public CrispUserDataModel(String email2, String nickName2, String avatar2) {
        app.kotlin.internal.c0_2.f(email2, "email");
        app.kotlin.internal.c0_2.f(nickName2, "nickName");
        app.kotlin.internal.c0_2.f(avatar2, "avatar");
        this.email = email2;
        this.nickName = nickName2;
        this.avatar = avatar2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrispUserDataModel)) {
            return false;
        }
        CrispUserDataModel crispUserDataModel = (CrispUserDataModel) other;
        // Equal only when all three strings match, the same fields the hash combines.
        return app.kotlin.internal.c0_2.b((Object) this.email, (Object) crispUserDataModel.email) && app.kotlin.internal.c0_2.b((Object) this.nickName, (Object) crispUserDataModel.nickName) && app.kotlin.internal.c0_2.b((Object) this.avatar, (Object) crispUserDataModel.avatar);
    }

    @Override
    public int hashCode() {
        // Folds email, nickName and avatar in that order with factor 31. All three are
        // dereferenced, so none may be null.
        return (((this.email.hashCode() * 31) + this.nickName.hashCode()) * 31) + this.avatar.hashCode();
    }

    @Override
    public String toString() {
        return "CrispUserDataModel(email=" + this.email + ", nickName=" + this.nickName + ", avatar=" + this.avatar + ')';
    }
}
