package com.zalrolio.lalkitab.Activities.AapkeRatan;

import com.zalrolio.lalkitab.Activities.KundliInput.KundliInputActivity;

/**
 * "Your gemstone": the same new and saved kundli tabs; its extras (tabNum 22, endpoint "ratan")
 * send the birth data to the gemstone service and open RatanResult.
 */
public class RatnaActivity extends KundliInputActivity {
}
