/* Stand-in for WMRouter's FragmentUriRequest: a page request whose result goes back to a fragment. */
package com.sankuai.waimai.router.common;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FragmentUriRequest extends DefaultUriRequest {
    private final Fragment mFragment;

    public FragmentUriRequest(Fragment fragment, String uri) {
        super(fragment.requireContext(), uri);
        mFragment = fragment;
    }

    @Override
    protected void startActivity(Intent intent) {
        Integer flags = getField(Integer.class, FIELD_INTENT_FLAGS);
        if (flags != null) intent.setFlags(flags);
        Integer requestCode = getField(Integer.class, FIELD_REQUEST_CODE);
        if (requestCode != null) mFragment.startActivityForResult(intent, requestCode);
        else mFragment.startActivity(intent);
    }
}
