/*
 * Mutable holder of a domain, an IP string and a TTL. toString prints them as Address{domain='…',
 * ip=…, ttl=…}, quoting only the domain.
 */
package unnamed;

public final class DnsAddress {
    public String domain;
    public String ip;
    public long ttl;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Address{domain='");
        builder.append(this.domain);
        builder.append("', ip=");
        builder.append(this.ip);
        builder.append(", ttl=");
        builder.append(this.ttl);
        builder.append('}');
        return builder.toString();
    }
}
