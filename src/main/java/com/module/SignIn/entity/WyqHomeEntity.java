/*
 * Models the sign-in reply as three nested beans: the root's ListBean holds one SignInBean, which
 * holds a list of RuleListBean rows, each with a flag, a score and a date as text. There is no
 * logic, and unset fields stay null.
 */
package com.module.SignIn.entity;

import java.util.List;

/**
 * The sign-in reply: the sign-in state and its reward rules.
 */
public class WyqHomeEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private SignInBean signIn;

        public SignInBean getSignIn() {
            return signIn;
        }

        public void setSignIn(SignInBean signIn) {
            this.signIn = signIn;
        }

        public static class SignInBean {
            /**
             * The list is stored by reference as given, so changes made through the getter are
             * seen by every holder; it is null, not empty, until set.
             */
            private List<RuleListBean> ruleList;

            public List<RuleListBean> getRuleList() {
                return ruleList;
            }

            public void setRuleList(List<RuleListBean> ruleList) {
                this.ruleList = ruleList;
            }

            public static class RuleListBean {
                /**
                 * Flag, score and date stay as raw text; any test of the flag or parse of the date
                 * is left to the caller.
                 */
                private String signInFlag;
                private String score;
                private String date;

                public String getSignInFlag() {
                    return signInFlag;
                }

                public void setSignInFlag(String signInFlag) {
                    this.signInFlag = signInFlag;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }
            }
        }
    }
}
