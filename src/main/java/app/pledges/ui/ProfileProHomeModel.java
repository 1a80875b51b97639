/*
 * Value model for a pro profile home screen, pairing user data with an ordered list of ProModel
 * sections; equality and hash combine both fields.
 */
package app.pledges.ui;

import builders.StringBuilders;

import checks.Checks;

import com.torvevo.show4me.common.sdk.UserData;

import format3.ListFormatter;

import java.util.List;

public final class ProfileProHomeModel {
    public final List<ProModel> containers;
    public final UserData userData;

    public ProfileProHomeModel(UserData userData, List<? extends ProModel> containers) {
        this.userData = userData;
        // The list is stored as given, without copying, and cast from a wildcard element type to
        // List<ProModel>.
        this.containers = (List<ProModel>) containers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileProHomeModel)) {
            return false;
        }
        ProfileProHomeModel profileProHomeModel = (ProfileProHomeModel) obj;
        if (!Checks.areEqual(this.userData, profileProHomeModel.userData)) {
            return false;
        }
        if (!Checks.areEqual(this.containers, profileProHomeModel.containers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as userData's hash times 31 plus the containers' hash. Neither field is
        // null-guarded, so both must be non-null.
        return this.containers.hashCode() + (this.userData.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("ProfileProHomeModel(userData=");
        builder.append(this.userData);
        builder.append(", containers=");
        return ListFormatter.appendAndBuild(builder, this.containers, ')');
    }
}
