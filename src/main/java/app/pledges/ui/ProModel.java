/*
 * Base type for the section models of a pro profile, with two nested value subclasses. One carries
 * user data and the other a list of concert models. Each subclass builds equality, hash and
 * toString from its single field, and both call the base constructor with a null marker.
 */
package app.pledges.ui;

import app.model.CfConcertModel;

import builders.StringBuilders;

import checks.Checks;

import com.torvevo.show4me.common.sdk.UserData;

import format3.ListFormatter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProModel {

    public static final class ProAboutModel extends ProModel {
        public final UserData userData;

        public ProAboutModel(UserData userData) {
            super(null);
            this.userData = userData;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProAboutModel)) {
                return false;
            }
            ProAboutModel proAboutModel = (ProAboutModel) obj;
            if (!Checks.areEqual(this.userData, proAboutModel.userData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls userData.hashCode() directly, so hashing needs non-null user data; the
            // constructor does not check for null.
            return this.userData.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("ProAboutModel(userData=");
            builder.append(this.userData);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class ProConcertsModel extends ProModel {
        public final List<CfConcertModel> concerts;

        public ProConcertsModel(List<CfConcertModel> concerts) {
            super(null);
            this.concerts = concerts;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProConcertsModel)) {
                return false;
            }
            ProConcertsModel proConcertsModel = (ProConcertsModel) obj;
            if (!Checks.areEqual(this.concerts, proConcertsModel.concerts)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hashCode, so models with equal concert lists in the same
            // order hash alike. A null list cannot be hashed.
            return this.concerts.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("ProConcertsModel(concerts=");
            return ListFormatter.appendAndBuild(builder, this.concerts, ')');
        }
    }

    /**
     * Ignores its marker argument; both subclasses pass null, and it behaves the same as the
     * no-argument constructor.
     */
    public ProModel(DefaultConstructorMarker constructorMarker) {
    }

    public ProModel() {
    }
}
