/*
 * Bundles the payment manager with six crowdfunding collaborators in one object, so a caller can
 * reach all of them through a single reference. The constructor only stores each argument in its
 * matching final field. Nothing is checked or built here, and nothing can be replaced later.
 */
package facade;

import app.concert.AlbumMapper;
import app.concert.CommentsHolder;
import app.concert.ProfileMapper;
import app.concert.ResponseMapper;
import app.member.PaymentManager;
import concert.IdGenerator;
import concert.ResponseFormatter;

/**
 * Crowdfunding singleton that holds the payment manager and the crowdfunding mappers together.
 */
public final class CrowdFundFacade {
    public final PaymentManager paymentManager;
    public final ResponseMapper responseMapper;
    public final AlbumMapper albumMapper;
    public final CommentsHolder commentsHolder;
    public final IdGenerator idGenerator;
    public final ProfileMapper profileMapper;
    public final ResponseFormatter responseFormatter;

    /**
     * Arguments are assigned in declaration order with no null checks, so a null dependency is
     * kept as given and fails only when a caller uses it.
     */
    public CrowdFundFacade(PaymentManager paymentManager, ResponseMapper responseMapper, AlbumMapper albumMapper, CommentsHolder commentsHolder, IdGenerator idGenerator, ProfileMapper profileMapper, ResponseFormatter responseFormatter) {
        this.paymentManager = paymentManager;
        this.responseMapper = responseMapper;
        this.albumMapper = albumMapper;
        this.commentsHolder = commentsHolder;
        this.idGenerator = idGenerator;
        this.profileMapper = profileMapper;
        this.responseFormatter = responseFormatter;
    }
}
