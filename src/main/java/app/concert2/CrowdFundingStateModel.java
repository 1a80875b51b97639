/*
 * Immutable result of ConcertMapper.buildCrowdFundingState: a price-increase flag plus four
 * optional status labels, where null means that label is not shown. equals and hashCode use all
 * five fields and treat two null labels as equal.
 */
package app.concert2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class CrowdFundingStateModel {
	public final boolean isIncreased;
	@Nullable
	public final String newState;
	@Nullable
	public final String cancelledState;
	@Nullable
	public final String heldState;
	@Nullable
	public final String soldOutState;
	
	public String toString() {
		return "CrowdFundingStateModel(isIncreased=" + this.isIncreased + ", newState=" + this.newState + ", cancelledState=" + this.cancelledState + ", heldState=" + this.heldState + ", soldOutState=" + this.soldOutState + ')';
	}
	
	public int hashCode() {
		// Multiplier-31 fold over the fields in declaration order, with each null label
		// contributing 0.
		return ((((this.isIncreased ? 1 : 0) * 31 + (this.newState == null ? 0 : this.newState.hashCode())) * 31 + (this.cancelledState == null ? 0 : this.cancelledState.hashCode())) * 31 + (this.heldState == null ? 0 : this.heldState.hashCode())) * 31 + (this.soldOutState == null ? 0 : this.soldOutState.hashCode());
	}
	
	public boolean equals(@Nullable Object object) {
		boolean result;
		if (this == object) {
			result = true;
		} else if (!(object instanceof CrowdFundingStateModel)) {
			result = false;
		} else {
			CrowdFundingStateModel crowdfundingstatemodel = (CrowdFundingStateModel) object;
			if (this.isIncreased != crowdfundingstatemodel.isIncreased) {
				result = false;
			} else if (!Intrinsics.areEqual(this.newState, crowdfundingstatemodel.newState)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.cancelledState, crowdfundingstatemodel.cancelledState)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.heldState, crowdfundingstatemodel.heldState)) {
				result = false;
			} else if (!Intrinsics.areEqual(this.soldOutState, crowdfundingstatemodel.soldOutState)) {
				result = false;
			} else {
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * Parameter names differ from the fields: changed fills isIncreased, and cancelled, held and
	 * soldOut fill the matching *State fields. No argument is checked, since every label may be
	 * null.
	 */
	public CrowdFundingStateModel(boolean changed, @Nullable String newState, @Nullable String cancelled, @Nullable String held, @Nullable String soldOut) {
		super();
		this.isIncreased = changed;
		this.newState = newState;
		this.cancelledState = cancelled;
		this.heldState = held;
		this.soldOutState = soldOut;
	}
}
