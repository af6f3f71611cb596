package com.zalmelio.fm;

import android.os.Message;

interface IMusicPlayerListener {
    void action(int action, in Message msg);
}
