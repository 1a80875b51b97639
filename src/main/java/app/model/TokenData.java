/*
 * Holds an access token and its refresh token as one immutable pair with value semantics. Both are
 * checked non-null, and equals and hashCode compare them in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TokenData {
   public final String token;
   public final String refreshToken;

   public TokenData(String token, String refreshToken) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      this.token = token;
      this.refreshToken = refreshToken;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenData)) {
         return false;
      } else {
         TokenData that = (TokenData)other;
         if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.refreshToken, that.refreshToken);
         }
      }
   }

   public int hashCode() {
      int result = this.token.hashCode();
      return result * 31 + this.refreshToken.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The output contains both token strings in full, so anything that logs this object writes
      // them out.
      builder.append("TokenData(token=").append(this.token).append(", refreshToken=").append(this.refreshToken).append(')');
      return builder.toString();
   }
}
