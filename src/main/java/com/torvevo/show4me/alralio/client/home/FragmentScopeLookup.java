/*
 * When invoked, finds the NavController for a home fragment, looking it up again through
 * NavHostFragment on every call rather than caching it.
 */
package com.torvevo.show4me.alralio.client.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class FragmentScopeLookup extends Lambda implements Function0 {
   public final AlraLioHomeFragment fragment;

   @Override
   public Object invoke() {
      return NavHostFragment.findNavController(this.fragment);
   }

   public FragmentScopeLookup(AlraLioHomeFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
