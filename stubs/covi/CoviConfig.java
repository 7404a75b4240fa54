// Stand-in for the covi video ad SDK's request config (not served; R8 moved it to package covi): mode, publisher code, category, device type, version, age, gender, ad id, play type, count.
package covi;

public final class CoviConfig {
    public final String type;
    public final String pcode;
    public final String category;
    public final String dty;
    public final int version;
    public final int age;
    public final String gender;
    public final String adId;
    public final String playType;
    public final int count;

    public CoviConfig(String type, String pcode, String category, String dty, int version, int age, String gender,
            String adId, String playType, int count) {
        this.type = type;
        this.pcode = pcode;
        this.category = category;
        this.dty = dty;
        this.version = version;
        this.age = age;
        this.gender = gender;
        this.adId = adId;
        this.playType = playType;
        this.count = count;
    }

    public String getType() { return type; }
    public String getPcode() { return pcode; }
    public String getDty() { return dty; }
}
