/*
 * A value key that combines a Uri, a timeline list and an extras list. equals and hashCode both
 * use exactly those three fields, so keys that are equal always hash alike.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class FetchKey {

    public final Uri uri;
    public final List timeline;
    public final ImmutableList extras;

    public FetchKey(Uri uri, List timeline, ImmutableList extras) {
        this.uri = uri;
        this.timeline = timeline;
        // extras must be non-null, since its size is read right away.
        this.extras = extras;
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        // Any extra entry aborts construction.
        if (extras.size() > 0) {
            ListItem item = (ListItem) extras.get(0);
            throw null;
        }
        listBuilder.build();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchKey)) {
            return false;
        }
        FetchKey fetchKey = (FetchKey) obj;
        // Only uri, timeline and extras differ between instances. Every EqualityUtil call compares
        // null with null.
        return this.uri.equals(fetchKey.uri) && EqualityUtil.areEqual(null, null) && EqualityUtil.areEqual(null, null) && EqualityUtil.areEqual(null, null) && this.timeline.equals(fetchKey.timeline) && EqualityUtil.areEqual(null, null) && this.extras.equals(fetchKey.extras) && EqualityUtil.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode();
        int hashCode2 = this.timeline.hashCode();
        int hashCode3 = this.extras.hashCode();
        // 961 is 31^2 and 923521 is 31^4, so the result is uri*31^7 + timeline*31^3 + extras*31,
        // with int overflow wrapping silently.
        return (hashCode3 + ((hashCode2 + (hashCode * 923521)) * 961)) * 31;
    }
}
