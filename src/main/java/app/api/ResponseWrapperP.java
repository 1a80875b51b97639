/*
 * Holds the storage so that its autoPostMapper is read each time invoke runs, rather than once
 * when this function object is constructed.
 */
package app.api;

import app.concert.BririRexListMapper;
import app.concert.ResponseMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.member.MemberMappersKt;
import api.response.ListWithMetaResponse;

/**
 * Maps a paged list response through mapPaged, with a BririRexListMapper built on the
 * storage's autoPostMapper.
 */
public final class ResponseWrapperP extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public ResponseWrapperP(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument other than a ListWithMetaResponse fails here with ClassCastException.
        ListWithMetaResponse it = (ListWithMetaResponse) o;
        ResponseMapper responseMapper = this.storage.autoPostMapper;
        // A fresh BririRexListMapper is built for every response.
        return MemberMappersKt.mapPaged(it, new BririRexListMapper(responseMapper));
    }
}
