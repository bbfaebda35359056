/*
 * Install result that wraps one integer code. Instances come only from the static factories, and
 * isSuc treats only 0 as success.
 */
package com.hihonor.apprepo.bean;

public class InstallRsp {
   /**
    * Starts at -1, but both factories overwrite it.
    */
   private int err = -1;

   /**
    * Private, so err and ret are the only ways to create an instance.
    */
   private InstallRsp() {
   }

   public static InstallRsp err(int err) {
      InstallRsp rsp = new InstallRsp();
      rsp.err = err;
      return rsp;
   }

   /**
    * Follows the same steps as err and stores the given code unchanged.
    */
   public static InstallRsp ret(int err) {
      InstallRsp rsp = new InstallRsp();
      rsp.err = err;
      return rsp;
   }

   public int getErr() {
      return this.err;
   }

   /**
    * Only 0 counts as success; for example -1 or 5 gives false.
    */
   public boolean isSuc() {
      boolean success;
      if (this.err == 0) {
         success = true;
      } else {
         success = false;
      }

      return success;
   }

   public void setErr(int err) {
      this.err = err;
   }

   /**
    * Prints, for example, {err:0}.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{err:");
      return builder.append(this.err).append("}").toString();
   }
}
