/*
 * Groups string codes for certification requests as nested annotation types: a certification type,
 * a result type and a check type. Callers compare the codes as strings.
 */
package com.ralrarix.motorfans.modules.account;

public @interface CertifyTypeState {

    @interface CertifyType {
        String PLUS = "ID_PLUS";
        String PRO = "ID_PRO";
    }

    @interface ResultType {
        String REAL_NAME = "2";//需要实名认证
        String ONLY_RESULT = "1";//只返回结果-无论是否认证成功都返回
        String REAL_PEOPLE = "3";
    }

    @interface CheckType {
        String CHECK = "1";//需要查询具体的异常原因
        String NO_CHECK = "0";//不需要查询详细的原因
    }
}
