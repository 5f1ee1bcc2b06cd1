package com.veldevia.proxy.yjyz;

/**
 * What the one-key login service tells before login: the carrier, the masked phone number and the
 * texts of its agreement.
 */
public class PreLoginResult {

    public String operator;
    public String securityPhone;
    public UiElement uiElement = new UiElement();

    public String getOperator() {
        return operator;
    }

    public String getSecurityPhone() {
        return securityPhone;
    }

    public UiElement getUiElement() {
        return uiElement;
    }

    /** The carrier agreement shown on the login page. */
    public static class UiElement {
        public String privacyUrl;
        public String privacyName;
        public String slogan;

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getPrivacyName() {
            return privacyName;
        }

        public String getSlogan() {
            return slogan;
        }
    }
}
