package util;

import androidx.navigation.NavController;

import app.model.AuthorModel;
import follow.FollowNavigator;

/** Kotlin's ResultKt.throwOnFailure, and opening a comment author's profile. */
public final class Helpers {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Opens the author's club or profile; the viewer's own profile when the author is the current user. */
    public static void openAuthorProfile(NavController navController, AuthorModel author, int currentUserId) {
        new FollowNavigator(navController).navigate(author.id, author.type, author.userType, author.id == currentUserId);
    }
}
