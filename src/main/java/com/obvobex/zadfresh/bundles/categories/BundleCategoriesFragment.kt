/*
 * Lists a bundle's categories by rendering the loading, data and error LiveData of
 * BundleCategoriesViewModel. Adding the view model as a lifecycle observer in onViewCreated
 * triggers its ON_CREATE handler, which starts the fetch. The LiveData observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.obvobex.zadfresh.bundles.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.obvobex.zadfresh.data.model.bundles.categories.BundleCategory
import unnamed.BaseFragment
import unnamed.BundleCategoriesFragmentArgs
import unnamed.BundleCategoryAdapter
import unnamed.FragmentBundleCategoriesBinding

class BundleCategoriesFragment : BaseFragment() {
    private lateinit var binding: FragmentBundleCategoriesBinding

    private val viewModel: BundleCategoriesViewModel by viewModels()
    private val navArgs: BundleCategoriesFragmentArgs by navArgs()

    private fun handleError(throwable: Throwable) {
        // The retry action reruns viewModel.onCreate, which repeats the whole fetch.
        binding.errorView.showError(throwable, viewModel::onCreate)
    }

    private fun handleLoading(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    private fun handleSuccess(categories: List<BundleCategory>) {
        with(binding.recyclerViewCategories) {
            // A new adapter is built for every emitted list, and navArgs is passed to it along
            // with the categories.
            adapter = BundleCategoryAdapter(navArgs, categories)
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            loading.observe(viewLifecycleOwner, ::handleLoading)
            categories.observe(viewLifecycleOwner, ::handleSuccess)
            error.observe(viewLifecycleOwner, ::handleError)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBundleCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is already CREATED at this point, so the new observer receives ON_CREATE as
        // soon as it is registered.
        lifecycle.addObserver(viewModel)
        observeViewModel()
    }
}
