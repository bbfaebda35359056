// Stand-in for the account SDK's (com.hihonor.honorid) account data: only the country code that
// AccountManager stores.
package com.hihonor.honorid.core.data;

public class HonorAccount {
    private final String countryCode;

    public HonorAccount(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
