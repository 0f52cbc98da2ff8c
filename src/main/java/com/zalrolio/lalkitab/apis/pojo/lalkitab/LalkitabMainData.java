package com.zalrolio.lalkitab.apis.pojo.lalkitab;

import com.zalrolio.lalkitab.apis.pojo.DashaModel;
import com.zalrolio.lalkitab.apis.pojo.Grehfal;

import java.io.Serializable;
import java.util.List;

/**
 * The Lal Kitab answer for one birth: JSON keys birthChart, moonChart, varshChart (each
 * {"planet":[12],"zodiacNo":[12]}), planetryPosition, multipleAspects, dasha, debts, checkDebt,
 * grahPhal.
 */
public class LalkitabMainData implements Serializable {

    private Chart birthChart;
    private Chart moonChart;
    private Chart varshChart;
    private PlanetoryPositionPlanets planetryPosition;
    private List<MultipleAspectsData> multipleAspects;
    private List<DashaModel> dasha;
    private List<List<Debts>> debts;
    private DebtBooleanVariables checkDebt;
    private Grehfal grahPhal;

    public Chart getBirthChart() {
        return birthChart;
    }

    public Chart getMoonChart() {
        return moonChart;
    }

    /** The annual chart of the year the request asked for. */
    public Chart getVarshChart() {
        return varshChart;
    }

    public PlanetoryPositionPlanets getPlanetryPosition() {
        return planetryPosition;
    }

    public List<MultipleAspectsData> getMultipleAspects() {
        return multipleAspects;
    }

    public List<DashaModel> getDasha() {
        return dasha;
    }

    public List<List<Debts>> getDebts() {
        return debts;
    }

    public DebtBooleanVariables getCheckDebt() {
        return checkDebt;
    }

    public Grehfal getGrahPhal() {
        return grahPhal;
    }

    /** A chart of the 12 houses: the planets in each house and the sign number of each house. */
    public static class Chart implements Serializable {
        private List<String> planet;
        private List<String> zodiacNo;

        public List<String> getPlanet() {
            return planet;
        }

        public List<String> getZodiacNo() {
            return zodiacNo;
        }
    }
}
