/*
 * Handles a loaded Concert. When an access code is present it may first start an online-access
 * request. It then maps the concert into a ConcertModel whose item list holds, in order: the
 * concert model, tickets, optional preordered tickets, info, description, a placeholder organizer,
 * empty comments and an FAQ block chosen by event type. The model replaces the view model's
 * details and is posted to detailsLiveData. Follow-up requests for the auto post, the Garvevex
 * list, staff picks and popular concerts are then started from that stored model. invoke runs the
 * body at once on a fresh instance, while create only prepares one.
 */
package app.concert3;

import app.concert2.ArtistType;
import app.concert2.ConcertItem;
import app.concert2.ConcertMapper;
import app.concert2.ConcertModel;
import app.concert2.CrowdFundingStateModel;
import app.crowdfunding.Concert;
import app.crowdfunding.CrowdfundingRepository;
import app.feed3.Author;
import app.feed3.CursorPagingList;
import app.feed3.EventType;
import app.feed3.Ticket;
import app.member.UrlsHolder;
import app.model2.CfConcertItem;
import app.ui.util.DateFormatter;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import ui.strings.LocalizedStrings;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$performGetConcertDataRequest$2", f = "ConcertViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetConcertDataRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Concert argument set by invoke or create, cast back at the start of invokeSuspend.
    public Object concert;
    public final ConcertViewModel viewModel;


    @Override
    public Object invoke(Object obj, Object cont) {
        Concert concert1 = (Concert) obj;
        Continuation continuation = (Continuation) cont;
        GetConcertDataRequest continuation3 = new GetConcertDataRequest(viewModel, continuation);
        continuation3.concert = concert1;
        Unit result = Unit.INSTANCE;
        continuation3.invokeSuspend(result);
        return result;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Concert concert = (Concert) this.concert;
        // Request online access with the entered code unless this concert is already unlocked
        if (!Intrinsics.areEqual(this.viewModel.accessCode, "")) {
            CrowdfundingRepository crowdfundingRepository = this.viewModel.repository;
            int id = concert.id;
            // The request is skipped when the concert id is already in the locally stored set of
            // online stream accesses.
            if (!crowdfundingRepository.localStorage.commonLocalStorage.getOnlineStreamAccess().contains(id)) {
                ConcertViewModel concertViewModel = this.viewModel;
                // accessCode must hold a decimal integer here, or parseInt throws
                // NumberFormatException; the parsed number becomes the quantity that
                // OnlineAccessFetch sends to fetchCount.
                int parseInt = Integer.parseInt(concertViewModel.accessCode);
                // Both leading arguments are null; the fetch step calls fetchCount, and
                // OnlineAccessNotify records the concert id through recordOnlineStream.
                concertViewModel.performComplexRequest(null, null, new OnlineAccessFetch(concertViewModel, concert, parseInt, null), new OnlineAccessNotify(concertViewModel, concert, null), new OnlineAccessRequestCoroutine(concertViewModel, null));
            }
        }
        ConcertViewModel concertViewModel2 = this.viewModel;
        ConcertMapper concertMapper = concertViewModel2.mapper;
        // The refresh token is read once here and later appended to the description URL.
        String refreshToken = concertViewModel2.repository.localStorage.commonLocalStorage.getRefreshToken();
        Objects.requireNonNull(concertMapper);
        Intrinsics.checkNotNullParameter(concert, "concert");
        int id2 = concert.id;
        int autoPostId = concert.autoPostId;
        String concertTitle = concertMapper.stringProvider.getConcertTitle(concert.type);
        // The crowdfunding state is built from the state id, the price-raise flag and the
        // available ticket count computed over all tickets.
        CrowdFundingStateModel buildCrowdFundingState = concertMapper.buildCrowdFundingState(concert.concertStateId, concert.priceIncreased, concertMapper.countAvailableTickets(concert.tickets));
        String title = concert.title;
        String cover = concert.cover;
        String link = concert.link;
        boolean isPledged = concert.isPledged;
        boolean isPrivate = concert.isPrivate;
        String streamLink = concert.streamLink;
        // Items are appended in a fixed order, and that list order is the order stored in the
        // ConcertModel.
        ArrayList arrayList = new ArrayList();
        arrayList.add(concertMapper.toConcertModel(concert));
        // TicketsModel gets the inverse of priceIncreased, plus whether the event is online and
        // its alraLioId.
        boolean notPriceIncreased = !concert.priceIncreased;
        boolean isOnlineConcert = concert.type == EventType.ONLINE_CONCERT;
        Integer alraLioId = concert.alraLioId;
        arrayList.add(new ConcertItem.TicketsModel(notPriceIncreased, isOnlineConcert, alraLioId));
        Iterable<Ticket> tickets = concert.tickets;

        // Sold counts are summed over all ticket types; for example, types with 3 and 0 sold give
        // 3, so the preordered section is added. With no sales the section is left out.
        int soldTotal = 0;
        for (Ticket ticket : tickets) {
            soldTotal += ticket.soldTicketsCount;
        }
        if (soldTotal > 0) {
            List emptyTickets = EmptyList.INSTANCE;
            // The preordered model is added with the flag true, a null value and an empty list.
            arrayList.add(new ConcertItem.PreorderedTicketsModel(concert.id, true, null, emptyTickets));
        }
        int concertStatusId2 = concert.concertStatusId;
        // Status ids below 14 count as funding; this flag selects the formatAmount mode and is
        // passed into InfoModel.
        boolean isFunding = concertStatusId2 < 14;
        String formatAmount = concertMapper.formatAmount(isFunding, concert.isExactDate, concert.approxEventDate, concert.exactDate);
        // Online concerts get no venue; other events join the venue name and address through
        // joinNonEmpty.
        String venue = concert.type != EventType.ONLINE_CONCERT ? concertMapper.joinNonEmpty(concert.venueName, concert.venueAddress) : null;
        String concertCount = null;
        // The refund, cancel and resubmission states listed here leave concertCount null; every
        // other state shows the number of tickets remaining.
        switch (concert.concertStateId) {
            case REFUNDING:
            case REFUNDED:
            case WAIT_OWNER_DATA_2:
            case OWNER_DATA_REVIEW_2:
            case WAIT_RESUBMISSION_2:
            case CANCELED:
            case CANCELED_REFUNDED:
            case CANCELED_REFUNDING:
                break;
            default:
                Iterable<Ticket> tickets2 = concert.tickets;

                int maxTotal = 0;
                for (Ticket ticket3 : tickets2) {
                    maxTotal += ticket3.ticketsMaxCount;
                }
                int soldTotal2 = 0;
                for (Ticket ticket4 : tickets2) {
                    soldTotal2 += ticket4.soldTicketsCount;
                }
                // The result is total capacity minus total sold: capacities 100 and 50 with sales
                // 30 and 10 give "110".
                concertCount = String.valueOf(maxTotal - soldTotal2);
                break;
        }
        // Days left until the end of funding, or until the event once funding is over
        boolean isFunding2 = concertStatusId2 < 14;
        // While funding, the countdown targets the end of funding; after that,
        // fundingPeriodEndDate is replaced by exactDate.
        int fundingPeriodEndDate = concert.fundingPeriodEndDate;
        int exactDate = concert.exactDate;
        if (!isFunding2) {
            fundingPeriodEndDate = exactDate;
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Stored dates are in seconds, so they are converted to milliseconds before the difference
        // is taken.
        long endMillis = DateFormatter.INSTANCE.secondsToMs(fundingPeriodEndDate);
        long time = new Date(endMillis).getTime() - new Date().getTime();
        // toDays truncates toward zero, so 36 hours left gives 1 day; dates more than a day in the
        // past go negative and are clamped to 0.
        int days = (int) timeUnit.toDays(time);
        if (days < 0) {
            days = 0;
        }
        boolean priceIncreased = concert.priceIncreased;
        boolean isOnline = concert.type == EventType.ONLINE_CONCERT;
        Iterable<Ticket> tickets3 = concert.tickets;

        String currencyCode = concert.currency.code;
        // When the price has been raised, the rise prices are used for both minimum and maximum.
        // minPrice starts at MAX_VALUE so that any ticket lowers it.
        double maxPrice = 0.0;
        double minPrice = Double.MAX_VALUE;
        for (Ticket ticket : tickets3) {
            double price;
            if (priceIncreased) {
                minPrice = Math.min(minPrice, ticket.ticketRisePrice);
                price = ticket.ticketRisePrice;
            } else {
                minPrice = Math.min(minPrice, ticket.ticketPrice);
                price = ticket.ticketPrice;
            }
            maxPrice = Math.max(maxPrice, price);
        }
        // With no tickets, minPrice is reset to 0 and maxPrice stays 0.
        if (minPrice == Double.MAX_VALUE) {
            minPrice = 0.0;
        }
        LocalizedStrings stringProvider = concertMapper.stringProvider;
        String concertPrice;
        // Online events show a two-decimal range in US format: a minimum of 5 and a maximum of
        // 12.5 in USD give "5.00 USD - 12.50 USD". Other events pass only the minimum to
        // formatConcertPrice.
        if (isOnline) {
            Objects.requireNonNull(stringProvider);
            Intrinsics.checkNotNullParameter(currencyCode, "currency");
            Locale locale = Locale.US;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
            DecimalFormat decimalFormat = new DecimalFormat("#0.00", decimalFormatSymbols);
            concertPrice = decimalFormat.format(minPrice) + " " + currencyCode + " - " + decimalFormat.format(maxPrice) + " " + currencyCode;
        } else {
            concertPrice = stringProvider.formatConcertPrice(minPrice, currencyCode);
        }
        boolean priceIncreased1 = concert.priceIncreased;
        Iterable<Ticket> tickets5 = concert.tickets;

        String oldConcertPrice = null;
        String currencyCode2 = concert.currency.code;
        // The cheapest ticket's raised price is shown while the base price still applies
        if (!priceIncreased1) {
            // The cheapest ticket is found by ticketPrice alone. The comparison is strict, so on a
            // tie the earlier ticket is kept.
            Iterator<Ticket> it2 = tickets5.iterator();
            Ticket cheapest;
            if (!it2.hasNext()) {
                cheapest = null;
            } else {
                cheapest = it2.next();
                if (it2.hasNext()) {
                    double price = cheapest.ticketPrice;
                    do {
                        Ticket next = it2.next();
                        double ticketPrice = next.ticketPrice;
                        if (Double.compare(price, ticketPrice) > 0) {
                            cheapest = next;
                            price = ticketPrice;
                        }
                    } while (it2.hasNext());
                }
            }
            // With no tickets both prices are 0, so no old price is produced.
            double basePrice = cheapest == null ? 0.0d : cheapest.ticketPrice;
            double risePrice = cheapest == null ? 0.0d : cheapest.ticketRisePrice;
            if (basePrice < risePrice) {
                Locale locale2 = Locale.US;
                DecimalFormatSymbols decimalFormatSymbols2 = new DecimalFormatSymbols(locale2);
                DecimalFormat decimalFormat2 = new DecimalFormat("#0.00", decimalFormatSymbols2);
                // stringPlus joins with no space, so a rise price of 15 in EUR gives "15.00EUR".
                oldConcertPrice = Intrinsics.stringPlus(decimalFormat2.format(risePrice), currencyCode2);
            }
        }
        // InfoModel collects the funding flag, date text, venue, remaining count, days, price text
        // and optional old price.
        arrayList.add(new ConcertItem.InfoModel(isFunding, formatAmount, venue, concertCount, days, concertPrice, oldConcertPrice));
        String title2 = concert.title;
        boolean isYoutubeVideo = concert.isYoutubeVideo;
        LocalizedStrings strings = concertMapper.stringProvider;
        String readMoreLink = concert.caption;
        String tag = concertMapper.languageProvider.getTitle();
        Objects.requireNonNull(strings);
        Intrinsics.checkNotNullParameter(readMoreLink, "caption");
        Intrinsics.checkNotNullParameter(tag, "language");
        // The resulting URL is the default mobile URL, then
        // /concert/<caption>/description?env=android&lang=<language title>&refresh_token=<token>.
        StringBuilder sb = new StringBuilder();
        UrlsHolder.Companion companion = UrlsHolder.companion;
        sb.append(UrlsHolder.defaultMobileUrl);
        sb.append("/concert/");
        sb.append(readMoreLink);
        sb.append("/description?env=android&lang=");
        sb.append(tag);
        sb.append("&refresh_token=");
        sb.append(refreshToken);
        String descriptionUrl = sb.toString();
        String body = concert.briefDescription;
        String videoCover = concert.videoCover;
        String video = concert.video;
        arrayList.add(new ConcertItem.DescriptionModel(title2, isYoutubeVideo, descriptionUrl, body, videoCover, video));
        ArtistType artistType = ArtistType.UNDEFINED;
        // The organizer is a placeholder with id 0, empty strings and ArtistType.UNDEFINED.
        arrayList.add(new ConcertItem.OrganizerModel(0, "", artistType, "", ""));
        int autoPostId2 = concert.autoPostId;
        List emptyComments = EmptyList.INSTANCE;
        // The comments item starts with the auto post id, a count of 0 and an empty list.
        arrayList.add(new ConcertItem.CommentsModel(autoPostId2, 0, emptyComments));
        List faqList;
        // Online events get a title and four question-and-answer pairs separated by dividers 1 to
        // 3. Other events get seven pairs with dividers 1 to 6. Each answer passes through
        // fixEscapes.
        if (concert.type == EventType.ONLINE_CONCERT) {
            LocalizedStrings localizedStrings = concertMapper.stringProvider;
            faqList = CollectionsKt.listOf(new ConcertItem.SectionTitleModel(localizedStrings.getFaqsTitle()), new ConcertItem.FAQuestionModel(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_1), localizedStrings.fixEscapes(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_1_answer))), new ConcertItem.FAQDividerModel(1), new ConcertItem.FAQuestionModel(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_2), localizedStrings.fixEscapes(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_2_answer))), new ConcertItem.FAQDividerModel(2), new ConcertItem.FAQuestionModel(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_3), localizedStrings.fixEscapes(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_3_answer))), new ConcertItem.FAQDividerModel(3), new ConcertItem.FAQuestionModel(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_4), localizedStrings.fixEscapes(localizedStrings.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_online_question_4_answer))));
        } else {
            LocalizedStrings localizedStrings2 = concertMapper.stringProvider;
            faqList = CollectionsKt.listOf(new ConcertItem.SectionTitleModel(localizedStrings2.getFaqsTitle()), new ConcertItem.FAQuestionModel(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_1), localizedStrings2.fixEscapes(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_1_answer))), new ConcertItem.FAQDividerModel(1), new ConcertItem.FAQuestionModel(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_2), localizedStrings2.fixEscapes(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_2_answer))), new ConcertItem.FAQDividerModel(2), new ConcertItem.FAQuestionModel(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_3), localizedStrings2.fixEscapes(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_3_answer))), new ConcertItem.FAQDividerModel(3), new ConcertItem.FAQuestionModel(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_4), localizedStrings2.fixEscapes(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_4_answer))), new ConcertItem.FAQDividerModel(4), new ConcertItem.FAQuestionModel(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_5), localizedStrings2.fixEscapes(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_5_answer))), new ConcertItem.FAQDividerModel(5), new ConcertItem.FAQuestionModel(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_6), localizedStrings2.fixEscapes(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_6_answer))), new ConcertItem.FAQDividerModel(6), new ConcertItem.FAQuestionModel(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_7), localizedStrings2.fixEscapes(localizedStrings2.getStringValue(com.torvevo.show4me.R.string.crowd_fund_concert_show_question_7_answer))));
        }
        arrayList.addAll(faqList);
        // details is replaced as a whole, then postValue hands it to LiveData observers on the
        // main thread.
        concertViewModel2.details = new ConcertModel(id2, autoPostId, concertTitle, buildCrowdFundingState, title, cover, link, isPledged, isPrivate, streamLink, arrayList);
        ConcertViewModel concertViewModel3 = this.viewModel;
        concertViewModel3.detailsLiveData.postValue(concertViewModel3.details);
        ConcertViewModel concertViewModel4 = this.viewModel;
        ConcertModel concertModel = concertViewModel4.details;
        // details was just assigned, so this check reads the field back before the follow-up
        // requests use the model.
        if (concertModel != null) {
            // The auto post request gets a lookup that fetches album photos for this model's
            // autoPostId.
            concertViewModel4.performAutoPostRequest(new ConcertStateLookup(concertViewModel4, concertModel));
            int concertId = concertModel.id;
            // Each of these three requests passes a fetch step, a loader that receives the typed
            // result, and a third handler that only returns Unit.
            concertViewModel4.performComplexRequest(null, null, (kotlin.jvm.functions.Function1) new ConcertGarvevexFetch(concertViewModel4, concertId, null), (d, c) -> new GarvevexLoader(concertViewModel4).invoke((CursorPagingList<Author>) d, c), (d, c) -> kotlin.Unit.INSTANCE);
            concertViewModel4.performComplexRequest(null, null, (kotlin.jvm.functions.Function1) new ConcertRelatedStaffPicksFetch(concertViewModel4, null), (d, c) -> new RelatedStaffPicksLoader(concertViewModel4).invoke((List<CfConcertItem>) d, c), (d, c) -> kotlin.Unit.INSTANCE);
            concertViewModel4.performComplexRequest(null, null, (kotlin.jvm.functions.Function1) new ConcertRelatedPopularFetch(concertViewModel4, null), (d, c) -> new RelatedPopularLoader(concertViewModel4).invoke((List<CfConcertItem>) d, c), (d, c) -> kotlin.Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
    public GetConcertDataRequest(ConcertViewModel concertViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the concert and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = concertViewModel;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetConcertDataRequest continuation1 = new GetConcertDataRequest(this.viewModel, (Continuation) continuation);
        // The argument is stored without a cast; invokeSuspend performs the Concert cast later.
        continuation1.concert = obj;
        return (Continuation<Unit>) (Continuation) continuation1;
    }
}
