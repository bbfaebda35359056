/*
 * Request body holding a list of CdnElement entries in fileNameList.
 */
package com.hihonor.apprepo.bean;

import java.util.List;

public class CdnElementReq {
   private List<CdnElement> fileNameList;

   public List<CdnElement> getFileNameList() {
      return this.fileNameList;
   }

   public void setFileNameList(List<CdnElement> fileNameList) {
      this.fileNameList = fileNameList;
   }
}
