/*
 * Turns crowdfunding concert data into view models. mapPledge builds a list-card model from a
 * CfConcertItem. toConcertModel builds the detail header together with its per-ticket rows, and
 * buildCrowdFundingState picks status labels for an order state. applyAutoPost rebuilds a
 * ConcertModel's containers from a social post and hands header refreshing to updateConcertModel.
 * All status-driven text comes from the shared stringProvider, percentages come from
 * percentMapper, and remaining seats come from countAvailableTickets; the only state is the
 * injected collaborators, set once in the constructor.
 */
package app.concert2;

import app.model.AuthorMapper;
import app.model.CfConcertModel;
import app.model.OwnerType;
import app.model.PriceFormatter;

import app.model2.CfConcertItem;

import app.crowdfunding.AlraLio;
import app.crowdfunding.Concert;

import app.feed3.AutoPost;
import app.feed3.EventType;
import app.feed3.IdentifiedName;
import app.feed3.Image;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;

import app.comment.CommentListItem;
import app.comment.CommentListMapper;
import app.comment.CommentsConfig;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringProvider;

import app.ui.util.DateFormatter;

import ui.strings.LocalizedStrings;

import state.ProfileState;

import com.torvevo.show4me.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import builders.TextJoiner;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConcertMapper {
	public final LocalizedStrings stringProvider;
	public final ProfileState languageProvider;
	public final PercentFormatter percentMapper;
	public final CommentListMapper commentsMapper;
	public final PledgerMapper pledgerMapper;
	public final AuthorMapper authorMapper;
	public final PriceFormatter priceMapper;
	
	/**
	 * Runs three separate switches on the same status: one for funding text, one for the sold-out
	 * label and one for the held or refund label. For the three *_2 states, exactly one of the
	 * sold-out and held labels is set, chosen by whether countAvailableTickets is zero.
	 */
	@NotNull
	public final CfConcertModel mapPledge(CfConcertItem cfconcertitem) {
		String coverUrl;
		int id = cfconcertitem.id;
		Image cover = cfconcertitem.cover;
		
		// A missing cover, or a cover without data, becomes an empty string rather than null.
		if (cover == null || cover.data == null) {
			coverUrl = "";
		} else {
			coverUrl = cover.data;
		}
		
		String fundedInfo;
		
		// Funding text is null for refund, sold-out and *_2 states; every other status shows
		// funded as a percentage of fundingGoal.
		switch (cfconcertitem.status) {
			case REFUNDING:
			case REFUNDED:
			case SOLD_OUT:
			case WAIT_OWNER_DATA_2:
			case OWNER_DATA_REVIEW_2:
			case WAIT_RESUBMISSION_2:
				fundedInfo = null;
				break;
			
			default:
				PercentFormatter percentformatter = percentMapper;
				double funded = cfconcertitem.funded;
				double fundingGoal = cfconcertitem.fundingGoal;
				fundedInfo = percentformatter.portionText(funded, fundingGoal);
				
				break;
		}
		
		String soldOutText;
		switch (cfconcertitem.status) {
			case SOLD_OUT:
				soldOutText = stringProvider.getSoldOutText();
				break;
			case WAIT_OWNER_DATA_2:
			case OWNER_DATA_REVIEW_2:
			case WAIT_RESUBMISSION_2:
				if (countAvailableTickets(cfconcertitem.tickets) == 0) {
					soldOutText = stringProvider.getSoldOutText();
				} else {
					soldOutText = null;
				}
				break;
			
			default:
				soldOutText = null;
				break;
		}
		
		// Stays null for every status not listed, including SOLD_OUT, whose label goes to
		// soldOutText instead.
		String stateText = null;
		switch (cfconcertitem.status) {
			case REFUNDING:
				stateText = stringProvider.getRefundingText();
				break;
			case REFUNDED:
				stateText = stringProvider.getRefundedText();
				break;
			case WAIT_OWNER_DATA_2:
			case OWNER_DATA_REVIEW_2:
			case WAIT_RESUBMISSION_2:
				if (countAvailableTickets(cfconcertitem.tickets) != 0) {
					stateText = stringProvider.getHeldText();
				}
				break;
			
			default:
				break;
		}
		
		// Each amount is scaled by 100 and truncated toward zero, so 0.756 becomes 75; binary
		// rounding of the product can also cost one unit.
		double fundedValue = cfconcertitem.funded * 100;
		int fundedPercent = (int) fundedValue;
		double fundingGoalValue = cfconcertitem.fundingGoal * 100;
		int fundingGoalPercent = (int) fundingGoalValue;
		double cPointValue = cfconcertitem.cPoint * 100;
		int cPointPercent = (int) cPointValue;
		String title = cfconcertitem.title;
		StringProvider strings = stringProvider;
		String locationName;
		// location must be non-null; only its city and the city name may be absent, and then an
		// empty name is passed to the description.
		IdentifiedName iName = cfconcertitem.location.city;
		if(iName != null && iName.name != null) locationName = iName.name;
		else locationName = "";
		String description = strings.getConcertDescription(cfconcertitem.type, locationName);
		// Only id, cover, the three status texts, the three scaled values, title and description
		// come from the item; the remaining arguments are fixed values.
		CfConcertModel cfconcertmodel = new CfConcertModel(id, coverUrl,
				null,
				false,
				fundedInfo,
				soldOutText,
				stateText,
				fundedPercent,
				fundingGoalPercent,
				cPointPercent,
				title,
				null,
				0,
				description, 6156);
		
		return cfconcertmodel;
	}
	
	/**
	 * Returns null for a null model. Otherwise it walks the containers in order and replaces
	 * header, organizer and comments items with versions refreshed from the post, passing every
	 * other item through unchanged. The new list then goes to ConcertModel.copy.
	 */
	@Nullable
	public final ConcertModel applyAutoPost(@Nullable ConcertModel concertmodel, int userId, @NotNull AutoPost autopost) {
		Intrinsics.checkNotNullParameter(autopost, "autoPost");
		if (concertmodel == null) {
			concertmodel = null;
		} else {
			Iterable iterable = concertmodel.containers;
			// Presized to the source's size, or 10 when the source is not a Collection.
			Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			Iterator iterator1 = iterable.iterator();
			
			while (iterator1.hasNext()) {
				ConcertItem concertitem = (ConcertItem) iterator1.next();
				boolean isHeader = concertitem instanceof ConcertItem.HeaderModel;
				if (isHeader) {
					ConcertItem.HeaderModel concertitem_headermodel = (ConcertItem.HeaderModel) concertitem;
					concertitem = (ConcertItem) updateConcertModel(concertitem_headermodel, autopost);
				} else {
					boolean isOrganizer = concertitem instanceof ConcertItem.OrganizerModel;
					if (isOrganizer) {
						ConcertItem.OrganizerModel concertitem_organizermodel = (ConcertItem.OrganizerModel) concertitem;
						// The organizer is rebuilt entirely from the post's author, so
						// autopost.author must be non-null.
						int authorId = autopost.author.id;
						String authorName = authorMapper.formatAuthorName(autopost.author);
						ArtistType artisttype;
						// Only ARTIST_CLUB owners keep that type; every other owner type, null
						// included, becomes PROFESSIONAL.
						if (autopost.author.type == OwnerType.ARTIST_CLUB) {
							artisttype = ArtistType.ARTIST_CLUB;
						} else {
							artisttype = ArtistType.PROFESSIONAL;
						}
						
						ArtistType authorType = artisttype;
						String acType;
						
						// The null check is needed before switching on an enum. BAND and MUSICIAN
						// get their own subtitle; null and every other value use the artist-club
						// string.
						if (autopost.author.orgType == null) {
							acType = stringProvider.getStringValue(R.string.artist_club);
						} else {
							switch (autopost.author.orgType) {
								case BAND:
									acType = stringProvider.getBandText();
									break;
								
								case MUSICIAN:
									acType = stringProvider.getMusicianText();
									break;
								
								default:
									acType = stringProvider.getStringValue(R.string.artist_club);
									break;
							}
						}
						
						String avatar = autopost.author.avatar;
						concertitem = new ConcertItem.OrganizerModel(authorId, authorName, authorType, acType, avatar);
					} else {
						boolean isComments = concertitem instanceof ConcertItem.CommentsModel;
						if (isComments) {
							ConcertItem.CommentsModel concertitem_commentsmodel = (ConcertItem.CommentsModel) concertitem;
							int countComments = autopost.countComments;
							// Comment items are rebuilt for this user from the post's comments.
							// The item keeps its own autoPostId, while the count comes from the
							// post.
							List<CommentListItem> comments = commentsMapper.buildItems(autopost.comments, userId, autopost.id, new CommentsConfig(true, false, false, false, false, false, false, 126));
							concertitem = new ConcertItem.CommentsModel(concertitem_commentsmodel.autoPostId, countComments, comments);
						}
					}
				}
				
				collection.add(concertitem);
			}
			
			concertmodel = ConcertModel.copy(concertmodel, 0, 0, null, null, null, null, null, false, false, null, (List) collection, 1023);
		}
		
		return concertmodel;
	}
	
	/**
	 * Keeps the old post's id; counters, flags, author and comments come from the new one.
	 */
	@NotNull
	public final AutoPost mergeAutoPost(@NotNull AutoPost oldItem, @NotNull AutoPost newAutoPost) {
		return new AutoPost(oldItem.id, newAutoPost.countComments, newAutoPost.countReposts, newAutoPost.isReposted, newAutoPost.isApplauded, newAutoPost.applaudCount, newAutoPost.author, newAutoPost.comments);
	}

	@NotNull
	public final ConcertItem.HeaderModel updateConcertModel(@NotNull ConcertItem.HeaderModel headermodel, @NotNull AutoPost autopost) {
		Intrinsics.checkNotNullParameter(headermodel, "model");
		Intrinsics.checkNotNullParameter(autopost, "autoPost");
		TicketStatus ticketstatus;
		int applaudCount = autopost.applaudCount;
		int countComments = autopost.countComments;
		int countReposts = autopost.countReposts;
		boolean isApplauded = autopost.isApplauded;
		boolean isReposted = autopost.isReposted;
		int concertId = headermodel.concertId;
		Integer alraLioId = headermodel.alraLioId;
		String title = headermodel.title;
		String cover = headermodel.cover;
		String caption = headermodel.caption;
		String type = headermodel.type;
		boolean isOnlineConcert = headermodel.isOnlineConcert;
		if (autopost.author.isDeleted) {
			ticketstatus = TicketStatus.DISABLED;
		} else {
			ticketstatus = headermodel.preStatus;
		}
		
		TicketStatus status;
		status = ticketstatus;
		
		TicketStatus preStatus = headermodel.preStatus;
		int ageRestrictions = headermodel.ageRestrictions;
		boolean isAgeRestrictionVisible = headermodel.isAgeRestrictionVisible;
		List tickets = headermodel.tickets;
		Integer firstArtistId = headermodel.firstArtistId;
		String firstArtistName = headermodel.firstArtistName;
		int moreArtistsCount = headermodel.moreArtistsCount;
		String location = headermodel.location;
		double funded = headermodel.funded;
		double fundingGoal = headermodel.fundingGoal;
		double cPoint = headermodel.cPoint;
		double cPointPercent = headermodel.cPointPercent;
		String fundedInfo = headermodel.fundedInfo;
		String cPointInfo = headermodel.cPointInfo;
		String link = headermodel.link;
		int autoPostId = headermodel.autoPostId;
		boolean isPledgedVisible = headermodel.isPledgedVisible;
		int currencyId = headermodel.currencyId;
		// These checks make the rebuild fail fast when any non-null header field holds null.
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(cover, "cover");
		Intrinsics.checkNotNullParameter(caption, "caption");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(status, "status");
		Intrinsics.checkNotNullParameter(preStatus, "preStatus");
		Intrinsics.checkNotNullParameter(tickets, "tickets");
		Intrinsics.checkNotNullParameter(firstArtistName, "firstArtistName");
		Intrinsics.checkNotNullParameter(location, "location");
		Intrinsics.checkNotNullParameter(fundedInfo, "fundedInfo");
		Intrinsics.checkNotNullParameter(cPointInfo, "cPointInfo");
		Intrinsics.checkNotNullParameter(link, "link");
		ConcertItem.HeaderModel headermodel1 = new ConcertItem.HeaderModel(concertId, alraLioId, title, cover, caption, type, isOnlineConcert, status, preStatus, ageRestrictions, isAgeRestrictionVisible, tickets, firstArtistId, firstArtistName, moreArtistsCount, location, funded, fundingGoal, cPoint, cPointPercent, fundedInfo, cPointInfo, link, autoPostId, isPledgedVisible, currencyId, applaudCount, countComments, countReposts, isApplauded, isReposted);
		return headermodel1;
	}
	
	@NotNull
	public final CrowdFundingStateModel buildCrowdFundingState(@NotNull OrderStatus2 orderstatus, boolean isIncreased, int availableTickets) {
		String cancelledState = null;
		String newState = null;
		String soldOutState = null;
		String heldState = null;
		
		outer:
		switch (orderstatus) {
			case CONFIRMED:
				newState = stringProvider.getStringValue(R.string.confirmed);
				break;
			case WAIT_OWNER_DATA:
			case OWNER_DATA_REVIEW:
			case WAIT_RESUBMISSION:
				newState = stringProvider.getStringValue(R.string.to_be_confirmed);
				break;
			case SOLD_OUT:
				soldOutState = stringProvider.getSoldOutText();
				break;
			case CANCELED:
				cancelledState = stringProvider.getCancelledText();
				break;
			case REFUNDING:
				heldState = stringProvider.getRefundingText();
				break;
			case REFUNDED:
				heldState = stringProvider.getRefundedText();
				break;
			case NEW:
				newState = stringProvider.getStringValue(R.string.new_state);
				break;
			case IN_PROGRESS:
				newState = stringProvider.getStringValue(R.string.in_progress);
				break;
			case CANCELED_REFUNDING:
				cancelledState = stringProvider.getCancelledText();
				heldState = stringProvider.getRefundingText();
				break;
			
			case CANCELED_REFUNDED:
				cancelledState = stringProvider.getCancelledText();
				heldState = stringProvider.getRefundedText();
				break;
			
			case OWNER_DATA_REVIEW_2:
			case WAIT_OWNER_DATA_2:
			case WAIT_RESUBMISSION_2:
				// For the *_2 states, 3 available tickets give the held text, while 0 or a
				// negative count gives sold-out.
				if (availableTickets > 0) {
					heldState = stringProvider.getHeldText();
				} else {
					soldOutState = stringProvider.getSoldOutText();
				}
				
				break;
			
			default:
				break outer;
		}
		
		CrowdFundingStateModel crowdfundingstatemodel = new CrowdFundingStateModel(isIncreased, newState, cancelledState, heldState, soldOutState);
		return crowdfundingstatemodel;
	}
	
	@NotNull
	public final ConcertItem.HeaderModel toConcertModel(@NotNull Concert concert) {
		Intrinsics.checkNotNullParameter(concert, "concert");
		int id = concert.id;
		Integer alraLioId = concert.alraLioId;
		String title = concert.title;
		String cover = concert.cover;
		String caption = concert.caption;
		String type = stringProvider.getConcertTitle(concert.type);
		boolean isOnlineConcert;
		if (concert.type == EventType.ONLINE_CONCERT) {
			isOnlineConcert = true;
		} else {
			isOnlineConcert = false;
		}
		
		TicketStatus status = TicketStatus.DISABLED;
		TicketStatus preStatus = toTicketStatus(concert.concertStateId);
		int ageRestrictions = concert.ageRestrictions;
		// The age restriction is shown only for positive values.
		boolean isAgeRestrictionVisible = ageRestrictions > 0;
		Iterable iterable = concert.tickets;
		boolean isPriceIncreased = concert.priceIncreased;
		String currency = concert.currency.code;
		
		OrderStatus2  orderstatus2;
		orderstatus2 = concert.concertStateId;
		
		Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		
		Iterator iterator1 = iterable.iterator();
		while (iterator1.hasNext()) {
			Ticket ticket = (Ticket) iterator1.next();
			String uuid = ticket.uuid;
			String ticketTitle = ticket.ticketTypeTitle;
			String description = ticket.ticketTypeDescription;
			// Every ticket gets the same concert-level status; no per-ticket state is consulted.
			TicketStatus ticketStatus = toTicketStatus(orderstatus2);
			// Remaining is max minus sold: 100 and 97 give 3, shown as "3 " plus the plural word
			// for 3. Exactly zero shows the sold-out string, and a negative value is still shown
			// as a number.
			int ticketsLeftCount = ticket.ticketsMaxCount - ticket.soldTicketsCount;
			String ticketsLeft;
			if (ticketsLeftCount != 0) {
				ticketsLeft = ticketsLeftCount + " " + stringProvider.getQuantityValue(R.plurals.plr_tickets, ticketsLeftCount);
			} else {
				ticketsLeft = stringProvider.getStringValue(R.string.sold_out);
			}
			boolean isPreorderTicketEnable;
			if (ticket.ticketsMaxCount != ticket.soldTicketsCount) {
				isPreorderTicketEnable = true;
			} else {
				isPreorderTicketEnable = false;
			}
			
			double ticketPrice = 0.0;
			// With a price increase the rise price is current and oldPrice stays null. Otherwise
			// ticketPrice is current and oldPrice shows the rise price: ticketPrice 10 and
			// ticketRisePrice 12.5 in EUR give "10.00 EUR" and "12.50 EUR". Locale.US fixes the
			// dot as the decimal separator.
			if (isPriceIncreased) {
				ticketPrice = ticket.ticketRisePrice;
			} else {
				ticketPrice = ticket.ticketPrice;
			}
			
			String price = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(ticketPrice) + ' ' + currency;
			String oldTicketPrice;
			String oldPrice = null;
			if (!isPriceIncreased) {
				oldTicketPrice = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(ticket.ticketRisePrice) + ' ' + currency;
				oldPrice = oldTicketPrice;
			}
			
			// The same choice as the displayed price, but kept as an unformatted number.
			double oneTicketPrice = 0.0;
			if (isPriceIncreased) {
				oneTicketPrice = ticket.ticketRisePrice;
			} else {
				oneTicketPrice = ticket.ticketPrice;
			}
			
			((Collection) collection).add(new app.concert2.ConcertTicketModel(uuid, ticketTitle, ticketStatus, description, ticketsLeftCount, ticketsLeft, isPreorderTicketEnable, oldPrice, price, oneTicketPrice, currency));
		}
		
		// With no artists, the first artist id is null and the name is empty. The extra-artist
		// count is size minus one, so 4 artists give 3, while 1 artist or none give 0.
		List<AlraLio> artists = concert.artists;
		Integer firstArtistId;
		if(artists.isEmpty()) {
			firstArtistId = null;
		}
		else {
			AlraLio artist = CollectionsKt.first(artists);
			firstArtistId = artist.id;
		}
		
		String firstArtistName;
		List<AlraLio> valneNix = concert.artists;
		if(valneNix.isEmpty()) firstArtistName = "";
		else {
			AlraLio artist = CollectionsKt.first(valneNix);
			firstArtistName = artist.name;
		}
		
		List<AlraLio> artists1 = concert.artists;
		int artistCount;
		if(artists1.size() > 1) artistCount = artists1.size() - 1;
		else artistCount = 0;
		
		// concert.location must be non-null; here the city value itself is passed, not a name
		// extracted from it.
		String location = stringProvider.getConcertDescription(concert.type, concert.location.city);
		double funded = concert.funded;
		double fundingGoal = concert.fundingGoal;
		double cPoint = concert.cPoint;
		String link = concert.link;
		int autoPostId = concert.autoPostId;
		// A plain ratio with no scaling by 100, so funded 50 and cPoint 200 give 0.25; a cPoint of
		// 0 gives Infinity or NaN from double division.
		double cPointPercent = funded / cPoint;
		String fundedInfo = percentMapper.portionText(funded, fundingGoal);
		String cPointInfo = percentMapper.cPointText(cPoint, fundingGoal);
		boolean isPledged = concert.isPledged;
		
		OrderStatus2 orderstatus23 = concert.concertStateId;
		// Refund states clear isPledged whatever the concert's flag says; every other state keeps
		// the flag.
		switch (orderstatus23) {
			case REFUNDING:
			case REFUNDED:
			case CANCELED_REFUNDING:
			case CANCELED_REFUNDED:
				isPledged = false;
				break;
		}
		
		int currencyId = concert.currency.id;
		
		ConcertItem.HeaderModel headerModel = new ConcertItem.HeaderModel(id, alraLioId, title, cover, caption, type, isOnlineConcert, status, preStatus, ageRestrictions, isAgeRestrictionVisible, (List) collection, firstArtistId, firstArtistName, artistCount, location, funded, fundingGoal, cPoint, cPointPercent, fundedInfo, cPointInfo, link, autoPostId, isPledged, currencyId, 0, 0, 0, false, false);
		
		return headerModel;
	}
	
	/**
	 * Sums capacity and sales over all tickets and returns the difference. For example, (100 max,
	 * 40 sold) and (50, 50) give 150 - 90 = 60, and an empty list gives 0. One ticket oversold
	 * past its max lowers the total for the others, and the result can go negative.
	 */
	public final int countAvailableTickets(List<Ticket> ticketList) {
		Iterator iterator1 = ticketList.iterator();
		int totalCount;
		for (totalCount = 0; iterator1.hasNext(); ) {
			totalCount += ((Ticket) iterator1.next()).ticketsMaxCount;
		}
		
		iterator1 = ticketList.iterator();
		
		int soldCount;
		for (soldCount = 0; iterator1.hasNext(); ) {
			soldCount += ((Ticket) iterator1.next()).soldTicketsCount;
		}
		
		return totalCount - soldCount;
	}
	
	@NotNull
	public final TicketStatus toTicketStatus(@NotNull OrderStatus2 orderStatus) {
		TicketStatus ticketstatus;
		switch (orderStatus) {
			case WAIT_OWNER_DATA_2:
			case OWNER_DATA_REVIEW_2:
			case WAIT_RESUBMISSION_2:
			case REFUNDING:
			case REFUNDED:
			case SOLD_OUT:
			case CANCELED:
			case CANCELED_REFUNDED:
			case CANCELED_REFUNDING:
				
				ticketstatus = TicketStatus.DISABLED;
				break;
			
			case CONFIRMED:
				ticketstatus = TicketStatus.BUY_TICKET;
				break;
			
			default:
				ticketstatus = TicketStatus.PREORDER_TICKET;
				break;
		}
		
		return ticketstatus;
	}
	
	@NotNull
	public final String formatAmount(boolean useFirstDate, boolean exactDate, int firstDate, int secondDate) {
		String s;
		
		if (!useFirstDate) {
			s = DateFormatter.INSTANCE.formatDayOfWeekDateTime(secondDate);
		} else if (exactDate) {
			s = DateFormatter.INSTANCE.formatDayOfWeekDateTime(firstDate);
		} else {
			s = DateFormatter.INSTANCE.formatMonthYear(firstDate);
		}
		
		return s;
	}
	
	/**
	 * Joins the two with ", " when both are non-blank. If name is blank, name2 is returned even
	 * when it is also blank. If only name2 is blank, name is returned unchanged.
	 */
	public final String joinNonEmpty(String name, String name2) {
		if (StringsKt.isBlank(name) || StringsKt.isBlank(name2)) {
			if (!!StringsKt.isBlank(name)) {
				name = name2;
			}
		} else {
			name = TextJoiner.join(name, ", ", name2);
		}
		
		return name;
	}
	
	/**
	 * All seven collaborators must be non-null and are stored as given.
	 */
	public ConcertMapper(LocalizedStrings stringProvider, ProfileState languageProvider, PercentFormatter percentMapper, CommentListMapper commentsMapper, PledgerMapper pledgerMapper, PriceFormatter priceMapper, AuthorMapper authorMapper) {
		Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
		Intrinsics.checkNotNullParameter(languageProvider, "languageProvider");
		Intrinsics.checkNotNullParameter(percentMapper, "percentMapper");
		Intrinsics.checkNotNullParameter(commentsMapper, "commentsMapper");
		Intrinsics.checkNotNullParameter(pledgerMapper, "pledgerMapper");
		Intrinsics.checkNotNullParameter(priceMapper, "priceMapper");
		Intrinsics.checkNotNullParameter(authorMapper, "authorMapper");
		this.stringProvider = stringProvider;
		this.languageProvider = languageProvider;
		this.percentMapper = percentMapper;
		this.commentsMapper = commentsMapper;
		this.pledgerMapper = pledgerMapper;
		this.priceMapper = priceMapper;
		this.authorMapper = authorMapper;
	}
}
