package preferences;

import app.auth.AuthRepository;
import app.crowdfunding.CrowdfundingRepository;

/**
 * Holds the crowdfunding repository and the session (auth) repository for the feed's PostRepository,
 * which reads concerts through the first and the login state through the second.
 */
public final class PreferencesStore {
    public final CrowdfundingRepository crowdfunding;
    public final AuthRepository session;

    public PreferencesStore(CrowdfundingRepository crowdfunding, AuthRepository session) {
        this.crowdfunding = crowdfunding;
        this.session = session;
    }
}
