/*
 * Holds one block's code and name, read from a SOAP reply by position or set through setters; the
 * static field hands callers the Class object.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

import org.ksoap2.serialization.SoapObject;

public class BlockData
{
    public static Class<BlockData> BlockData_CLASS = BlockData.class;
    private String blockcode;
    private String blockname;
    /**
     * Not part of the reply; it stays null unless setDistCode is called.
     */
    private String distCode;
    /**
     * Child 0 is taken as the code and child 1 as the name, like DistrictData.
     */
    public BlockData(SoapObject properties)
    {
        this.blockcode = properties.getProperty(0).toString();
        this.blockname = properties.getProperty(1).toString();
    }
    /**
     * Leaves all three fields null until the setters run.
     */
    public BlockData()
    {

    }
    public String getBlockcode() {
        return blockcode;
    }

    public void setBlockcode(String blockcode) {
        this.blockcode = blockcode;
    }

    public String getBlockname() {
        return blockname;
    }

    public void setBlockname(String blockname) {
        this.blockname = blockname;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }
}
