/*
 * Carries one message string, fixed by the constructor and read back through getMsg.
 */
package com.dorvifen;

public class AlarmFreshEvent
{
    public String getMsg()
    {
        return mMsg;
    }

    private String mMsg;

    public AlarmFreshEvent(String fresh)
    {
        super();
        mMsg = fresh;

    }

}
