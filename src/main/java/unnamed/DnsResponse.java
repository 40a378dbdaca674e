/*
 * Holds one DNS query response as parsed fields: the AD, CD, RA, RD and TC flags, the status code,
 * the question and answer lists, and a comment. Equality is by value over all nine fields. equals
 * and hashCode cover the same fields, so equal responses hash alike and can serve as map keys or
 * set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DnsResponse {
   public boolean authenticated;
   public List<DnsAnswer> answer;
   public boolean checkingDisabled;
   public String comment;
   public List<Object> question;
   public boolean recursionAvailable;
   public boolean recursionDesired;
   public int status;
   public boolean truncated;

   public final List<DnsAnswer> getAnswer() {
      return this.answer;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public int hashCode() {
      // Folds each field in declaration order with multiplier 31, counting booleans as 1 or 0 and
      // null references as 0. Example: when only status is 3 and truncated is true, the result is
      // (3 × 31) + 1 = 94.
      int result = (this.authenticated ? 1 : 0) * 31;
      result = (result + (this.answer != null ? this.answer.hashCode() : 0)) * 31;
      result = (result + (this.checkingDisabled ? 1 : 0)) * 31;
      result = (result + (this.comment != null ? this.comment.hashCode() : 0)) * 31;
      result = (result + (this.question != null ? this.question.hashCode() : 0)) * 31;
      result = (result + (this.recursionAvailable ? 1 : 0)) * 31;
      result = ((result + (this.recursionDesired ? 1 : 0)) * 31 + Integer.hashCode(this.status)) * 31;
      return result + (this.truncated ? 1 : 0);
   }

   @Override
   public String toString() {
      return "DnsResponse(AD=" + this.authenticated + ", Answer=" + this.answer + ", CD=" + this.checkingDisabled + ", Comment=" + this.comment + ", Question=" + this.question + ", RA=" + this.recursionAvailable + ", RD=" + this.recursionDesired + ", Status=" + this.status + ", TC=" + this.truncated + ")";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DnsResponse)) {
         return false;
      } else {
         DnsResponse response = (DnsResponse)other;
         // The lists and the comment go through Intrinsics.areEqual, which treats two nulls as
         // equal and otherwise calls equals, so the lists match by content.
         if (this.authenticated != response.authenticated) {
            return false;
         } else if (!Intrinsics.areEqual(this.answer, response.answer)) {
            return false;
         } else if (this.checkingDisabled != response.checkingDisabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.comment, response.comment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.question, response.question)) {
            return false;
         } else if (this.recursionAvailable != response.recursionAvailable) {
            return false;
         } else if (this.recursionDesired != response.recursionDesired) {
            return false;
         } else if (this.status != response.status) {
            return false;
         } else {
            return this.truncated == response.truncated;
         }
      }
   }
}
