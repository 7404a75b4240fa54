/*
 * Hilt entry point installed in the fragment component; Hilt calls injectRankCommentDialog on it
 * to fill a RankCommentDialog's injected members.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RankCommentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RankCommentDialog_GeneratedInjector {
  void injectRankCommentDialog(RankCommentDialog rankCommentDialog);
}
