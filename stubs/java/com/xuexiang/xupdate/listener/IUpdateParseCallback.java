/* Stand-in for XUpdate (com.xuexiang.xupdate.listener.IUpdateParseCallback): receives what an asynchronous parser made of the reply. */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
