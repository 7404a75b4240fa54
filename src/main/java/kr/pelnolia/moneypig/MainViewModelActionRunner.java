/*
 * Calls one of three clearLoading methods on the held view model, chosen by the index given at
 * construction, and returns its result.
 */
package kr.pelnolia.moneypig;

public final class MainViewModelActionRunner implements I9.a_2 {
    public final int dispatchIndex;
    public final MainActivityViewModel viewModel;

    public MainViewModelActionRunner(MainActivityViewModel viewModel, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects getHiddenMissionStatus and 1 selects rouletteComplete; 2 and every other
        // value select rouletteTry.
        switch (dispatchIndex) {
            case 0:
                return MainActivityViewModel$getHiddenMissionStatus$1.clearLoading(viewModel);
            case 1:
                return MainActivityViewModel$rouletteComplete$1.clearLoading(viewModel);
        }
        return MainActivityViewModel$rouletteTry$1.clearLoading(viewModel);
    }
}
