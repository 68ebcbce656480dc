/*
 * Shows a two-step order progress screen driven by the "trackOrderStatus" intent extra: "0" marks
 * only the confirmed step and "1" marks both confirmed and delivered.
 */
package com.pelvaza.manaccessory.ui.activity

import android.view.View
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActTrackOrderBinding

class ActTrackOrder : BaseActivity() {
    private lateinit var _binding: ActTrackOrderBinding

    var trackOrderStatus=""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActTrackOrderBinding.inflate(layoutInflater)
        // A missing extra becomes the text "null", which matches neither branch, so the layout
        // keeps its defaults.
        trackOrderStatus = intent.getStringExtra("trackOrderStatus").toString()
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }
        // Both statuses set the connector view to the same off_white colour, so only the delivered
        // icon differs between them.
        if (trackOrderStatus == "0") {
            _binding.ivOrderConfirm.setImageResource(R.drawable.ic_option)
            _binding.ivOrderDelivered.setImageResource(R.drawable.ic_unoption)
            _binding.view.setBackgroundColor(getColor(R.color.off_white))
        } else if (trackOrderStatus=="1") {
            _binding.ivOrderConfirm.setImageResource(R.drawable.ic_option)
            _binding.ivOrderDelivered.setImageResource(R.drawable.ic_option)
            _binding.view.setBackgroundColor(getColor(R.color.off_white))
        }
    }
}
