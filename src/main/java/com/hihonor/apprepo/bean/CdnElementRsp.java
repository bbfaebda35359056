/*
 * HttpRet response that adds a list of CdnElement entries as its data.
 */
package com.hihonor.apprepo.bean;

import com.hihonor.cloudclient.xhttp.HttpRet;

import java.util.List;

public class CdnElementRsp extends HttpRet {
   private List<CdnElement> data;

   public List<CdnElement> getData() {
      return this.data;
   }

   public void setData(List<CdnElement> data) {
      this.data = data;
   }
}
