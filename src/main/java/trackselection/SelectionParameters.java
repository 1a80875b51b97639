/*
 * Holds an immutable set of track-selection preferences: preferred audio and text languages, their
 * role flags, a lowest-bitrate switch and disabled text selection flags. An instance can be sent
 * through a Parcel, compared and hashed. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The nested builder gathers text preferences from the system
 * captioning settings.
 */
package trackselection;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.accessibility.CaptioningManager;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.ArrayList;
import java.util.Locale;

import playerutil.PlayerUtil;

public class SelectionParameters implements Parcelable {

    /**
     * Parcelable creator. createFromParcel delegates to the Parcel constructor, so the read order
     * there must keep matching writeToParcel.
     */
    public static final Parcelable.Creator<SelectionParameters> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new SelectionParameters(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new SelectionParameters[size];
        }
    };

    public final ImmutableList<String> preferredAudioLanguages;
    public final int preferredAudioRoleFlags;
    public final ImmutableList<String> preferredTextLanguages;
    public final int preferredTextRoleFlags;
    public final boolean forceLowestBitrate;
    public final int disabledTextTrackSelectionFlags;

    static {
        UnmodifiableListIterator<Object> listIterator = ImmutableList.of().listIterator();
        ImmutableList<Object> emptyList = ImmutableList.of();
    }

    /**
     * Reads, in order, the audio languages, audio role flags, text languages, text role flags, the
     * bitrate switch as an int and the disabled flags. Swapping any two reads would assign values
     * to the wrong fields.
     */
    public SelectionParameters(final Parcel in) {
        final ArrayList list = new ArrayList();
        in.readList(list, null);
        this.preferredAudioLanguages = ImmutableList.copyOf(list);
        this.preferredAudioRoleFlags = in.readInt();
        final ArrayList list2 = new ArrayList();
        in.readList(list2, null);
        this.preferredTextLanguages = ImmutableList.copyOf(list2);
        this.preferredTextRoleFlags = in.readInt();
        final int sdkInt = PlayerUtil.sdkInt;
        // The boolean travels as an int, and any nonzero value reads as true.
        this.forceLowestBitrate = (in.readInt() != 0);
        this.disabledTextTrackSelectionFlags = in.readInt();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeList(this.preferredAudioLanguages);
        parcel.writeInt(this.preferredAudioRoleFlags);
        parcel.writeList(this.preferredTextLanguages);
        parcel.writeInt(this.preferredTextRoleFlags);
        final boolean forceLowestBitrate = this.forceLowestBitrate;
        final int sdkInt = PlayerUtil.sdkInt;
        // Written as 1 for true and 0 for false.
        parcel.writeInt((int) (forceLowestBitrate ? 1 : 0));
        parcel.writeInt(this.disabledTextTrackSelectionFlags);
    }

    public SelectionParameters(final ImmutableList<String> preferredAudioLanguages, final int preferredAudioRoleFlags, final ImmutableList<String> preferredTextLanguages, final int preferredTextRoleFlags, final boolean forceLowestBitrate, final int disabledTextTrackSelectionFlags) {
        this.preferredAudioLanguages = preferredAudioLanguages;
        this.preferredAudioRoleFlags = preferredAudioRoleFlags;
        this.preferredTextLanguages = preferredTextLanguages;
        this.preferredTextRoleFlags = preferredTextRoleFlags;
        this.forceLowestBitrate = forceLowestBitrate;
        this.disabledTextTrackSelectionFlags = disabledTextTrackSelectionFlags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        final boolean result = true;
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a plain SelectionParameters,
        // even with equal fields.
        if (o != null && this.getClass() == o.getClass()) {
            final SelectionParameters selectionParameters = (SelectionParameters) o;
            if (!this.preferredAudioLanguages.equals(selectionParameters.preferredAudioLanguages) || this.preferredAudioRoleFlags != selectionParameters.preferredAudioRoleFlags || !this.preferredTextLanguages.equals(selectionParameters.preferredTextLanguages) || this.preferredTextRoleFlags != selectionParameters.preferredTextRoleFlags || this.forceLowestBitrate != selectionParameters.forceLowestBitrate || this.disabledTextTrackSelectionFlags != selectionParameters.disabledTextTrackSelectionFlags) {
                return false;
            }
        } else {
            return false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the six fields together with multiplier 31. With both lists empty (List hashCode
        // 1), zero flags and false, (1+31)*31 = 992, times 31 is 30752, plus 1 is 30753, times 31
        // is 953343, and two more multiplications by 31 give 916162623. Larger inputs wrap around
        // on int overflow.
        return (((this.preferredTextLanguages.hashCode() + ((this.preferredAudioLanguages.hashCode() + 31) * 31 + this.preferredAudioRoleFlags) * 31) * 31 + this.preferredTextRoleFlags) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 31 + this.disabledTextTrackSelectionFlags;
    }

    /**
     * Mutable builder that starts with empty language lists and zero text selection flags.
     */
    public static class SelectionParametersBuilder {
        public ImmutableList<String> preferredAudioLanguages;
        public ImmutableList<String> preferredTextLanguages;
        public int textSelectionFlags;

        @Deprecated
        public SelectionParametersBuilder() {
            final UnmodifiableListIterator<Object> listIterator = ImmutableList.of().listIterator();
            preferredTextLanguages = preferredAudioLanguages = ImmutableList.of();
            textSelectionFlags = 0;
        }

        public SelectionParametersBuilder fromCaptioningManager(final Context context) {
            final int sdkInt = PlayerUtil.sdkInt;
            // Runs only on API 19 and above. Below 23 it also needs a Looper on the calling
            // thread; otherwise the builder is returned unchanged.
            if (sdkInt >= 19 && (sdkInt >= 23 || Looper.myLooper() != null)) {
                final CaptioningManager captioningManager = (CaptioningManager) context.getSystemService("captioning");
                // Applies preferences only when captioning is enabled. A null manager or disabled
                // captions leave the defaults in place.
                if (captioningManager != null && captioningManager.isEnabled()) {
                    textSelectionFlags = 1088;
                    final Locale locale = captioningManager.getLocale();
                    if (locale != null) {
                        // toLanguageTag exists from API 21, and earlier levels fall back to
                        // Locale.toString. A null locale keeps the existing language list, though
                        // the flags above are still set.
                        preferredTextLanguages = ImmutableList.of(sdkInt >= 21 ? locale.toLanguageTag() : locale.toString());
                    }
                }
            }
            return this;
        }
    }
}
