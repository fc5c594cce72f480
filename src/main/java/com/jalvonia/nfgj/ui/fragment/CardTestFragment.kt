/*
 * Test screen that applies an elevation typed into a text field to a card view; each tap on the
 * title reads the field again and updates the card's shadow.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentTestCardBinding
import unnamed.DensityUtils

class CardTestFragment : BaseFragment<FragmentTestCardBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Typing "2.5" sets a 2.5 dp elevation, converted to pixels first; empty or non-numeric
        // text is ignored.
        viewBinding.titleText.setOnClickListener {
            val elevation = viewBinding.firstEditText.text.toString().toFloatOrNull() ?: return@setOnClickListener
            viewBinding.firstEditText.text.toString().toFloat()
            // CardView takes its elevation in pixels, and the context comes from the fragment.
            viewBinding.cardView.setCardElevation(DensityUtils.dpToPx(context, elevation))
        }
    }

}
