/*
 * Shows a clock list bound to GlobalClockViewModel in a recycler view and adds an options-menu
 * item for creating a clock. Selecting that item opens FragmentAttachActivity and passes the name
 * of the fragment class it should host in the intent extras. The menu provider is registered
 * against the view lifecycle, so the menu follows the view rather than the fragment instance.
 */
package com.gartatra.clock.module.toolbox

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import com.gartatra.clock.R
import com.gartatra.clock.databinding.ActivityGlobalClockBinding
import com.garvevia.common.base.BaseVmFragment
import com.garvevia.common.base.FragmentAttachActivity
import com.garvevia.common.util.LifecycleContextUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import util.DimensionUtils

/**
 * 全球时钟界面
 */
@AndroidEntryPoint
class GlobalClockActivity : Hilt_ToolboxActivity<ActivityGlobalClockBinding>() {

    private val viewModel by viewModels<GlobalClockViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner removes the provider when the view is destroyed, so
        // recreating the view does not add the item twice.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_add, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.add) {
                    val context = LifecycleContextUtils.toContext(this@GlobalClockActivity)
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    val bundle = Bundle()
                    // The target is passed as a fully qualified class name string, so it must
                    // match the real class name exactly.
                    bundle.putSerializable(
                        "fragmentClass",
                        "com.gartatra.clock.module.toolbox.GlobalClockAddActivity"
                    )
                    intent.putExtras(bundle)
                    this@GlobalClockActivity.startActivity(intent, null)
                }
                // Returns true for every item, so each selection counts as handled, not only the
                // add item.
                return true
            }
        }, viewLifecycleOwner)
        binding.vm = viewModel
        // Sets 20 dp of single-column spacing, converted to pixels, with edge spacing turned on.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, DimensionUtils.dpToPx(20), true))
    }
}
