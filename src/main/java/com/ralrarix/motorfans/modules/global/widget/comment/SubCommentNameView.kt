/*
 * A LinearLayout that inflates its name row into itself at construction. initData shows a user
 * name that opens that user's profile on tap, plus author and owner badges.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ViewSubCommentNameBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

class SubCommentNameView : LinearLayout {
	/**
	 * The inflated layout is attached to this view; property init runs after the super
	 * constructor, so context is already set.
	 */
	val binding = DataBindingUtil.inflate<ViewSubCommentNameBinding>(
		LayoutInflater.from(context),
			R.layout.view_sub_comment_name,
            this,
            true
	)

	fun initData(data: SubCommentData) {
		binding.name.setText(data.userName)
		// A non-numeric userId opens the profile with id 0.
		binding.name.setOnClickListener { _view ->
			UserBio2Activity.startActivity(context, data.userId.toIntOrNull() ?: 0)
		}

		// Compares strings, so an unset SubCommentData with both fields empty also shows the
		// author badge.
		binding.authorIcon.setVisible(data.isAuthorId == data.userId)
		binding.ownerIcon.setVisible(data.isZone)
	}

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
	}

    class SubCommentData {
		var userName: String = ""
		var userId: String = ""
	    var isAuthorId: String = ""
	    var isZone = false
    }
}
