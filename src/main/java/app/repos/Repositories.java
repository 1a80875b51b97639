/*
 * Groups the music, post and crowdfunding repositories into one object that can be passed around
 * as a single value. The constructor rejects a null for each of the three, and the fields are
 * final, so all three references stay set once built.
 */
package app.repos;

import app.download.MusicRepository;

import app.crowdfunding.CrowdfundingRepository;

import app.feed4.PostRepository;

import runtime.RuntimeHelpers;

public final class Repositories {
    public final MusicRepository musicRepository;
    public final PostRepository interactionRepository;
    public final CrowdfundingRepository crowdfundingRepository;

    public Repositories(MusicRepository musicRepository, PostRepository interactionRepository, CrowdfundingRepository crowdfundingRepository) {
        RuntimeHelpers.checkParameterNotNull(musicRepository, "musicRepository");
        RuntimeHelpers.checkParameterNotNull(interactionRepository, "interactionRepository");
        RuntimeHelpers.checkParameterNotNull(crowdfundingRepository, "crowdfundingRepository");
        this.musicRepository = musicRepository;
        this.interactionRepository = interactionRepository;
        this.crowdfundingRepository = crowdfundingRepository;
    }
}
