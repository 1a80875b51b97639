/*
 * When invoked, reposts one post through the home fragment's AlraLioViewModel. It captures the
 * fragment and the post when built, reads the view model only at call time and passes the post's
 * id to repostPost. It always returns Unit.
 */
package com.torvevo.show4me.alralio.client.home;


import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.PostContent;

public final class FansRefreshAction extends Lambda<Unit> implements Function0<Unit> {
   public final AlraLioHomeFragment fragment;
   public final PostContent.PostModel postItem;

   @Override
   public Unit invoke() {
      AlraLioHomeFragment fragment = this.fragment;
      AlraLioViewModel model = fragment.getAlraLioViewModel();
      int postId = this.postItem.id;
      model.repostPost(postId);
      return Unit.INSTANCE;
   }

   public FansRefreshAction(AlraLioHomeFragment fragment, PostContent.PostModel postItem) {
      super(0);
      this.fragment = fragment;
      this.postItem = postItem;
   }
}
