/*
 * Immutable ClientInfo value holding an optional client type and optional Android client info,
 * created by the nested builder. The builder collects the two fields through chained setters, and
 * build copies them into a new instance. Equality and hashing both compare the two fields, and
 * either field may be null. toString prints both fields.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class ClientInfoImpl extends ClientInfo {
  public final ClientType clientType;
  public final AndroidClientInfo androidClientInfo;

  /**
   * The third argument is not stored; the nested builder passes null for it.
   */
  public ClientInfoImpl(ClientType clientType, AndroidClientInfo androidClientInfo, BuilderToken marker) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClientInfo)) {
      return false;
    }
    ClientType clientType = this.clientType;
    // Each field matches when both are null or when equals holds on the non-null one; the result
    // is true only when both fields match.
    if (clientType != null ? clientType.equals(((ClientInfoImpl) o).clientType) : ((ClientInfoImpl) o).clientType == null) {
      AndroidClientInfo androidClientInfo = this.androidClientInfo;
      if (androidClientInfo == null) {
        if (((ClientInfoImpl) o).androidClientInfo == null) {
          return true;
        }
      } else if (androidClientInfo.equals(((ClientInfoImpl) o).androidClientInfo)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    ClientType clientType = this.clientType;
    int hashCode = 0;
    // The client type is mixed with the odd prime 1000003 and then XORed with the other field's
    // hash, where a null field counts as 0. For example, with both fields null the result is
    // always (0 ^ 1000003) * 1000003, computed with int overflow.
    int hashCode2 = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
    AndroidClientInfo androidClientInfo = this.androidClientInfo;
    if (androidClientInfo != null) {
      hashCode = androidClientInfo.hashCode();
    }
    return hashCode2 ^ hashCode;
  }

  @Override
  @Nullable
  public AndroidClientInfo getAndroidClientInfo() {
    return this.androidClientInfo;
  }

  @Override
  @Nullable
  public ClientType getClientType() {
    return this.clientType;
  }

  @Override // java.lang.Object
  public String toString() {
    return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
  }

  /**
   * Mutable builder whose fields start null. Each setter overwrites its field and returns this, so
   * setter calls can be chained. Calling build with no setters gives a ClientInfo whose two fields
   * are both null.
   */
  static final class ClientInfoBuilderImpl extends ClientInfo.Builder {
    public AndroidClientInfo androidClientInfo;
    public ClientType clientType;

    public ClientInfoBuilderImpl() {
    }

    @Override
    public ClientInfo.Builder setClientType(@Nullable ClientType type) {
      this.clientType = type;
      return this;
    }

    @Override
    public ClientInfo.Builder setAndroidClientInfo(@Nullable AndroidClientInfo info) {
      this.androidClientInfo = info;
      return this;
    }

    @Override
    public ClientInfo build() {
      // Each call creates a new ClientInfoImpl from the builder's current fields, so later setter
      // calls do not change instances that were built earlier.
      return new ClientInfoImpl(this.clientType, this.androidClientInfo, null);
    }
  }
}
