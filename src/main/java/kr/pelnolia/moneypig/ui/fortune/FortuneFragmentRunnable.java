/*
 * Lets one Runnable class stand for four FortuneFragment tasks, chosen by the action number. run()
 * calls a static lambda body with the stored fragment.
 */
package kr.pelnolia.moneypig.ui.fortune;

// Runs the FortuneFragment task chosen by the action id.
public final class FortuneFragmentRunnable implements Runnable {
    public final int action;
    public final FortuneFragment fragment;

    public FortuneFragmentRunnable(FortuneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 0 and 1 run the two generateLottoNumbers lambdas and 2 runs the mainFortuneLotto one.
        // Every other value falls through to the typeTextWithCoroutine lambda.
        switch (this.action) {
            case 0:
                FortuneFragment$generateLottoNumbers$1.generateLottoNumbers$lambda$1(this.fragment);
                return;
            case 1:
                FortuneFragment$generateLottoNumbers$1.generateLottoNumbers$lambda$0(this.fragment);
                return;
            case 2:
                FortuneFragment$mainFortuneLotto$1$1$1.mainFortuneLotto$lambda$9(this.fragment);
                return;
            default:
                FortuneFragment$typeTextWithCoroutine$1.typeTextWithCoroutine$lambda$15(this.fragment);
                return;
        }
    }
}
