package app.storage3;

import kotlinx.coroutines.flow.Flow;
import app.feed3.PlayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: each call may return COROUTINE_SUSPENDED instead of a result, and callers
 * must hand that marker back unchanged.
 */
public interface CommonDbStorage {
    Object clearCache(Continuation<? super Unit> continuation);

    Object clearDatabase(Continuation<? super Unit> continuation);

    Object observeStatus(Continuation<? super Flow<PlayList>> continuation);

    Object setOnlineFlag(boolean online, Continuation<? super Unit> continuation);

    Object updateUserId(int userId, Continuation<? super Unit> continuation);

    Object clearSession(Continuation<? super Unit> continuation);

    Object saveAccountStatus(PlayList playList, Continuation<? super Unit> continuation);

    Object setRetryCount(int count, Continuation<? super Unit> continuation);

    Object setVersion(int version, Continuation<? super Unit> continuation);
}
