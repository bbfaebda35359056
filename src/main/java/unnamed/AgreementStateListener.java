package unnamed;

/**
 * Told when the user agrees to or withdraws from the agreement.
 */
public interface AgreementStateListener {

    /**
     * True when the user agrees, false when consent is withdrawn.
     */
    void onAgreeState(boolean isAgree);
}
