/*
 * Builds a tabbed profile screen from fragment arguments. onCreate reads the title, profile type,
 * starting tab, id, name and joined date. onViewCreated then uses the type to pick a pager adapter
 * and a LiveData to observe. The tabs are wired to the pager, the tab widths are made equal, the
 * toolbar title and menu are set, and the requested tab is selected. The public @JvmField fields
 * are the values the other classes here can read.
 */
package com.torvevo.show4me.profile.client.general.tabs

import android.os.Bundle
import android.view.View
import com.torvevo.show4me.R
import com.torvevo.show4me.common.sdk.UserData
import com.torvevo.show4me.profile.client.ProfileViewModel
import com.torvevo.show4me.profile.client.pro.ProfileProViewModel
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torvevo.show4me.common.client.views.ToolbarView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.tabs.AlraLioPagerAdapter
import app.profile.tabs.FanProfilePagerAdapter
import app.profile.tabs.ProProfilePagerAdapter
import app.profile.tabs.ProfileDataCallback
import app.profile.tabs.ProfileMenuProvider
import app.profile.tabs.ProfileTabsPagerAdapter
import app.ui.BaseFragment2
import app.ui2.equalizeTabWidths

class ProfilePagerFragment : BaseFragment2(R.layout.fragment_profile_tabs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin's sharedViewModel scopes these view models to the host activity, so other fragments in
     * that activity get the same instances.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()
    private val proViewModel: ProfileProViewModel by sharedViewModel()

    private var tabIndex: Int = 0
    @JvmField var profileId: Int = 0
    @JvmField var userData: UserData? = null
    private var profileName: String? = null
    private var joinedDate: String? = null
    private var title: String = ""
    /**
     * If arguments exist, onCreate overwrites this value with getInt, which returns 0 when
     * "arg_type" is missing. A value of 0 then takes the fan adapter and the otherUser branch.
     */
    @JvmField var profileType: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileViewpager = view.findViewById<ViewPager>(R.id.profileViewpager)
        val profileTabLayout = view.findViewById<TabLayout>(R.id.profileTabLayout)
        val toolbarContentView = view.findViewById<ToolbarView>(R.id.toolbar_content_view)
        // Type 4 uses the pro adapter, 2 the AlraLio adapter and 3 the generic tabs adapter, which
        // also receives the type. Every other value falls back to the fan adapter.
        profileViewpager.adapter =
            when (profileType) {
                4 -> ProProfilePagerAdapter(
                    settings, childFragmentManager, profileId, title,
                    profileName, joinedDate
                )
                2 -> AlraLioPagerAdapter(
                    childFragmentManager,
                    settings, profileId, profileName, joinedDate
                )
                3 -> ProfileTabsPagerAdapter(
                    settings, profileType, childFragmentManager, profileId, title, profileName, joinedDate
                )
                else -> FanProfilePagerAdapter(
                    settings, childFragmentManager, profileId, title,
                    profileName, joinedDate
                )
            }

        profileTabLayout.setupWithViewPager(profileViewpager)
        profileTabLayout.equalizeTabWidths()
        //toolbar
        toolbarContentView.setTitleText(title)
        toolbarContentView.setOnToolbarMenuClickListener { ProfileMenuProvider(this).invoke() }
        // Type 1 observes the signed-in user, type 4 the pro details, and every other type,
        // including 2 and 3, observes otherUser. Each callback gets a different index: 0, 1 or 2.
        when (profileType) {
            1 -> profileViewModel.userLiveData.observe(viewLifecycleOwner,
                ProfileDataCallback(this@ProfilePagerFragment, 0)
            )
            4 -> proViewModel.detailsLiveData.observe(viewLifecycleOwner,
                ProfileDataCallback(this@ProfilePagerFragment, 1)
            )
            else -> profileViewModel.otherUser.observe(viewLifecycleOwner,
                ProfileDataCallback(this@ProfilePagerFragment, 2)
            )
        }
        // This runs after the adapter has created the tabs. An out-of-range tabIndex makes
        // getTabAt return null, and no tab is selected.
        profileTabLayout.getTabAt(tabIndex)?.select()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so these fields are set before the adapter is built.
        // Without arguments the field defaults stay in place.
        arguments?.let { bundle ->
            title = bundle.getString("arg_title") ?: ""
            profileType = bundle.getInt("arg_type")
            tabIndex = bundle.getInt("arg_tab_number")
            profileId = bundle.getInt("arg_profile_id")
            profileName = bundle.getString("arg_profile_name")
            joinedDate = bundle.getString("arg_profile_joined_date")
        }
    }


}
