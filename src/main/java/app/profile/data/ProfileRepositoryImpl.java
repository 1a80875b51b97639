package app.profile.data;

import app.crowdfunding.CrowdfundingRepository;
import app.download.MusicRepository;
import app.functions.LibraryRepository;
import app.storage3.CommonLocalStorage;

import state.CountState;

/**
 * The other repositories the user service hands work on to: crowdfunding pages, the user's
 * library and settings, music, and the authorisation state.
 */
public final class ProfileRepositoryImpl {
    public final CrowdfundingRepository crowdfundingRepository;
    public final LibraryRepository userRepository;
    public final MusicRepository musicRepository;
    public final CommonLocalStorage commonLocalStorage;
    public final CountState authState;

    public ProfileRepositoryImpl(CrowdfundingRepository crowdfundingRepository, LibraryRepository userRepository, MusicRepository musicRepository, CommonLocalStorage commonLocalStorage, CountState authState) {
        this.crowdfundingRepository = crowdfundingRepository;
        this.userRepository = userRepository;
        this.musicRepository = musicRepository;
        this.commonLocalStorage = commonLocalStorage;
        this.authState = authState;
    }
}
