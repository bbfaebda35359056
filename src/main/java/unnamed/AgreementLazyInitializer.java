package unnamed;

import com.hihonor.popularapps.ui.BaseAgreementActivity;

import kotlin.jvm.functions.Function0;

/**
 * Makes the account listener of a screen that needs the agreement
 * (BaseAgreementActivity.agreementListener): when the account's login state changes (the account
 * can change the service area, and so the stored consent that applies), the screen checks the
 * agreement again on its main thread.
 */
public final class AgreementLazyInitializer implements Function0 {
    public final BaseAgreementActivity activity;
    public final int kind;

    public AgreementLazyInitializer(BaseAgreementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call makes a new listener bound to this screen.
        return new AccountListener() {
            @Override
            public void onStateChanged() {
                // A finishing or destroyed screen is skipped, so the check never runs on a dead
                // activity.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The state change may arrive on any thread; the check runs on the UI thread.
                activity.runOnUiThread(activity::checkAgreementSigned);
            }
        };
    }
}
