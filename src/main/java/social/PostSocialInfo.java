package social;

/**
 * The social state of the post the media viewer shows: whether the user has reposted it (null when unknown).
 */
public final class PostSocialInfo {
    public final Boolean reposted;

    public PostSocialInfo(Boolean reposted) {
        this.reposted = reposted;
    }
}
