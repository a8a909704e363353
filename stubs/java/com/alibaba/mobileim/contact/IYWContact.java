// Stand-in for Alibaba OpenIM: an IM contact.
package com.alibaba.mobileim.contact;

public interface IYWContact {

    String getUserId();
}
