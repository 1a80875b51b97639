package com.torvevo.show4me.alralio.client.home;

import app.alralio.async.RepostPostResultSuspend;
import app.alralio.async.RepostPostRunSuspend;
import app.alralio.async.RepostPostSuspend;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.HomeItem;

public final class FansRefreshAction extends Lambda<Unit> implements Function0<Unit> {
   public final AlraLioHomeFragment fragment;
   public final HomeItem.PostItem postItem;

   @Override
   public Unit invoke() {
      AlraLioHomeFragment fragment = this.fragment;
      AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
      AlraLioViewModel model = fragment.getAlraLioViewModel();
      // The post id is read when the action runs, not when it is built.
      int postId = this.postItem.id;
      // All three steps share this view model and post id; the request repeats for that one post
      // each time the action is invoked.
      model.performComplexRequest(null, model.loading, new RepostPostSuspend(model, postId, null), new RepostPostRunSuspend(model, postId, null), new RepostPostResultSuspend(model, null));
      return Unit.INSTANCE;
   }

   public FansRefreshAction(AlraLioHomeFragment fragment, HomeItem.PostItem postItem) {
      super(0);
      this.fragment = fragment;
      this.postItem = postItem;
   }
}
