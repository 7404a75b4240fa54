/*
 * Routes JSON and error callbacks by mode: 0 goes to a MultiModeResponseHandler, 1 to another
 * AdRequestParams2, and any other value to a BackendClient whose success counter is bumped. The
 * delegate's runtime type must match the mode or the casts throw ClassCastException.
 */
package app.backend2;

import app.network.AdRequestParams2;

import org.json.JSONObject;

public final class DelegatingCallback extends AdRequestParams2 {
    public final int mode;
    public final Object delegate;

    public DelegatingCallback(Object delegate, int mode) {
        super(29);
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onJsonObject(JSONObject response) {
        switch (this.mode) {
            case 0:
                ((MultiModeResponseHandler) this.delegate).onJsonObject(response);
                break;
            case 1:
                ((AdRequestParams2) this.delegate).onJsonObject(response);
                break;
            default:
                BackendClient backendClient = (BackendClient) this.delegate;
                try {
                    Log2.debug("AdjoeBackend", "JSONObject " + response);
                    // Reads l with a default of 0, so the first success stores 1; any exception
                    // during the update is logged and swallowed.
                    backendClient.store.put("l", Integer.valueOf(((Integer) backendClient.store.get("l", Integer.class, 0)).intValue() + 1));
                    break;
                } catch (Exception e) {
                    Log2.logException("Pokemon", e);
                    break;
                }
        }
    }

    @Override
    public final void onError(io.adjoe.core.net.x_2 error) {
        switch (this.mode) {
            case 0:
                ((MultiModeResponseHandler) this.delegate).onError(error);
                return;
            case 1:
                ((AdRequestParams2) this.delegate).onError(error);
                return;
            default:
                // Modes other than 0 and 1 defer error handling to the base class.
                super.onError(error);
                throw null;
        }
    }
}
