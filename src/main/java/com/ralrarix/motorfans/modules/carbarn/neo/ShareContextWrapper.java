/*
 * Supplies the tracking context for the share dialog. Every event gets the same five key/value
 * pairs: four empty relation fields and a fixed pageId. Only the share-transfer key maps to its
 * own bury point; any other key is resolved by the base class.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.burylog.BuryPointFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public class ShareContextWrapper extends BuryPointContextWrapper {
  private final ShareCallback shareCallback;

  /**
   * buryKey is ignored, so every key receives an identical list.
   */
  @Nullable
  @Override
  public List<Pair<String, String>> createContextDataInternal(String buryKey) {
    List<Pair<String, String>> data = new ArrayList<>();
    data.add(Pair.create("reality_type", ""));
    data.add(Pair.create("reality_id", ""));
    data.add(Pair.create("relation_type", ""));
    data.add(Pair.create("relation_id", ""));
    data.add(Pair.create("pageId", "P_40155"));
    return data;
  }

  @Override
  public Set<BuryPoint> transferKeyInternal(String uniqueKey) {
    // Calling equals on the constant means a null uniqueKey simply falls through to the base
    // class.
    if ("MoreDialog_transfer_share".equals(uniqueKey)) {
      return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
    } else {
      return super.transferKeyInternal(uniqueKey);
    }
  }

  public ShareContextWrapper(ShareCallback shareCallback) {
    this.shareCallback = shareCallback;
  }
}
