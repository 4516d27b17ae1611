/*
 * Shows a bundle's toolbar and bound header, then passes the content area to a nested navigation
 * host. It picks the categorized or the default bundle screen from args.bundle.categorized.
 * onViewCreated runs toolbar setup, data binding and navigation in that order. Both destinations
 * receive the same bundle, marketId, isEdit and marketType arguments.
 */
package com.obvobex.zadfresh.bundles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import unnamed.BundleFragmentDirections
import unnamed.FragmentBundlesBinding
import unnamed.BundlesFragmentArgs
import unnamed.R
import unnamed.HideActionBar

@HideActionBar
class BundlesFragment : Fragment() {

    lateinit var binding: FragmentBundlesBinding

    private val args: BundlesFragmentArgs by navArgs()

    /**
     * Resolved on first use in navigateToBundle, after onCreateView has inflated the layout that
     * holds the nav host.
     */
    private val navController: NavController by lazy { (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController }

    private fun bindData() {
        binding.apply {
            bundle = args.bundle
            // Forces the bundle binding to apply now rather than waiting for the next frame.
            executePendingBindings()
        }
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // Back on the toolbar is handed to the activity, just like the system back action.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun navigateToBundle() {
        // Popping up to nav_graph_bundles inclusively clears that graph's existing entries from
        // the child back stack before the chosen screen is pushed.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_graph_bundles, true)
            .build()
        if (args.bundle.categorized) navController.navigate(BundleFragmentDirections.actionBundleCategorized(args.bundle, args.marketId, args.isEdit, args.marketType), navOptions)
        else navController.navigate(BundleFragmentDirections.actionBundleDefault(args.bundle, args.marketId, args.isEdit, args.marketType), navOptions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBundlesBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindData()
        navigateToBundle()
    }
}
