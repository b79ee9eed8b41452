/*
 * Computes monthly personal income tax by a cumulative method and supplies the deduction figures
 * it needs from stored preferences. Insurance and accumulation-fund amounts are a base times a
 * percentage rate. Special deductions come from a flag word in which each set flag adds its own
 * stored amount, and all values are read through PrefsStore with defaults. calculateTax runs
 * computeTax twice, on the totals up to this month and up to last month, and takes the difference
 * as this month's tax. The remaining methods format figures and save or share a bitmap image.
 */
package app.tools.tax;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import app.relation.PrefsStore;

import java.io.File;
import java.io.FileOutputStream;

public final class TaxCalculator {
    public final static TaxCalculator instance = new TaxCalculator();

    // Each earmarked deduction is stored as one hex-digit flag in "tax_earmarked_key"
    public final int getEarmarkedDeduction() {
        // Seven flags are tested, and each set flag adds the amount stored under its own key, or
        // that key's default when nothing is stored. For 0x101 with nothing else stored, the
        // result is 1000 + 2000 = 3000.
        int earmarked = PrefsStore.readIntOrDefault("tax_earmarked_key", 0);
        int deduction = 0;
        if ((earmarked & 0x1) == 0x1) {
            deduction += PrefsStore.readIntOrDefault("TAX_EARMARKED_CHILDREN_EDUCATION", 1000);
        }
        if ((earmarked & 0x10) == 0x10) {
            deduction += PrefsStore.readIntOrDefault("TAX_EARMARKED_AGAIN_EDUCATION", 400);
        }
        if ((earmarked & 0x100) == 0x100) {
            deduction += PrefsStore.readIntOrDefault("TAX_EARMARKED_PROVIDE_PARENT", 2000);
        }
        if ((earmarked & 0x1000) == 0x1000) {
            deduction += PrefsStore.readIntOrDefault("TAX_EARMARKED_HOUSE_LOAN", 1000);
        }
        if ((earmarked & 0x10000) == 0x10000) {
            deduction += PrefsStore.readIntOrDefault("TAX_EARMARKED_ROOM_CHARGE", 1000);
        }
        if ((earmarked & 0x100000) == 0x100000) {
            deduction += PrefsStore.readIntOrDefault("TAX_EARMARKED_SERIOUS_MEDICAL", 0);
        }
        if ((earmarked & 0x1000000) == 0x1000000) {
            deduction += PrefsStore.readIntOrDefault("TAX_EARMARKED_CARE_BABY", 1000);
        }
        return deduction;
    }

    public final int getEarmarkedCount() {
        // Tests the same seven masks as getEarmarkedDeduction, so 0x101 counts 2; the two lists
        // must stay in step.
        int earmarked = PrefsStore.readIntOrDefault("tax_earmarked_key", 0);
        int count = 0;
        if ((earmarked & 0x1) == 0x1) {
            ++count;
        }
        if ((earmarked & 0x10) == 0x10) {
            ++count;
        }
        if ((earmarked & 0x100) == 0x100) {
            ++count;
        }
        if ((earmarked & 0x1000) == 0x1000) {
            ++count;
        }
        if ((earmarked & 0x10000) == 0x10000) {
            ++count;
        }
        if ((earmarked & 0x100000) == 0x100000) {
            ++count;
        }
        if ((earmarked & 0x1000000) == 0x1000000) {
            ++count;
        }
        return count;
    }

    public final String formatEarmarked(int earmarkedCount, int earmarkedDeduction) {
        // For count 2 and deduction 3000 this gives 2项，3000元. A count of zero or less gives 无
        // whatever the deduction.
        return earmarkedCount > 0 ? String.valueOf(earmarkedCount) + "项，" + earmarkedDeduction + "元" : "无";
    }

    public final float getInsuranceAndFundTotal() {
        float insuranceBase = PrefsStore.readFloat("tax_insurance_base_key", 5000);
        float accumulationBase = PrefsStore.readFloat("tax_accumulation_base_key", 5000);
        float endowmentInsurance = PrefsStore.readFloat("tax_endowment_insurance_key", 8);
        float medicalInsurance = PrefsStore.readFloat("tax_medical_insurance_key", 2);
        float unemploymentInsurance = PrefsStore.readFloat("tax_unemployment_insurance_key", 1);
        float injuryInsurance = PrefsStore.readFloat("tax_injury_insurance_key", (float) 0.5);
        float maternityInsurance = PrefsStore.readFloat("tax_maternity_insurance_key", 1);
        float accumulationFund = PrefsStore.readFloat("tax_accumulation_fund_key", 8);
        // Rates are percentages. With all defaults the insurance part is 5000 × 12.5 / 100 = 625
        // and the fund part is 5000 × 8 / 100 = 400, giving 1025.
        return (insuranceBase * (endowmentInsurance + medicalInsurance + unemploymentInsurance + injuryInsurance + maternityInsurance) / 100) + (accumulationBase * accumulationFund / 100);
    }

    public final double getAccumulationFundAmount() {
        float accumulationBase = PrefsStore.readFloat("tax_accumulation_base_key", 5000);
        float accumulationFund = PrefsStore.readFloat("tax_accumulation_fund_key", 8);
        // Unlike the total above, the single amounts divide by 100.0 and return a double; the
        // defaults give 400 here.
        return accumulationBase * accumulationFund / 100.0;
    }

    public final double getMaternityInsuranceAmount() {
        float insuranceBase = PrefsStore.readFloat("tax_insurance_base_key", 5000);
        float maternityInsurance = PrefsStore.readFloat("tax_maternity_insurance_key", 1);
        return insuranceBase * maternityInsurance / 100.0;
    }

    public final double getInjuryInsuranceAmount() {
        float insuranceBase = PrefsStore.readFloat("tax_insurance_base_key", 5000);
        float injuryInsurance = PrefsStore.readFloat("tax_injury_insurance_key", (float) 0.5);
        return insuranceBase * injuryInsurance / 100.0;
    }

    public final double getUnemploymentInsuranceAmount() {
        float insuranceBase = PrefsStore.readFloat("tax_insurance_base_key", 5000);
        float unemploymentInsurance = PrefsStore.readFloat("tax_unemployment_insurance_key", 1);
        return insuranceBase * unemploymentInsurance / 100.0;
    }

    public final double getMedicalInsuranceAmount() {
        float insuranceBase = PrefsStore.readFloat("tax_insurance_base_key", 5000);
        float medicalInsurance = PrefsStore.readFloat("tax_medical_insurance_key", 2);
        return insuranceBase * medicalInsurance / 100.0;
    }

    public final double getEndowmentInsuranceAmount() {
        float insuranceBase = PrefsStore.readFloat("tax_insurance_base_key", 5000);
        float endowmentInsurance = PrefsStore.readFloat("tax_endowment_insurance_key", 8);
        return insuranceBase * endowmentInsurance / 100.0;
    }

    public final float getTotalInsuranceRate() {
        // Sums the five insurance rates and the fund rate, which is 20.5 with defaults; the two
        // bases play no part.
        float rate = PrefsStore.readFloat("tax_endowment_insurance_key", 8);//养老保险
        rate += PrefsStore.readFloat("tax_medical_insurance_key", 2);//医疗保险
        rate += PrefsStore.readFloat("tax_unemployment_insurance_key", 1);//失业保险
        rate += PrefsStore.readFloat("tax_injury_insurance_key", (float) 0.5);//工伤保险
        rate += PrefsStore.readFloat("tax_maternity_insurance_key", 1);//生育保险
        rate += PrefsStore.readFloat("tax_accumulation_fund_key", 8);//公积金
        return rate;
    }

    public final boolean hasEarmarked(int earmarked) {
        int readEarmarked = PrefsStore.readIntOrDefault("tax_earmarked_key", 0);
        // True only when every bit of the mask is set, so a mask with several flags needs all of
        // them, and a mask of 0 is always true.
        return (readEarmarked & earmarked) == earmarked;
    }

    public final PersonTaxResult calculateTax(double originalIncomeAll, double incomeAll, int month, double earmarkedAll, double earmarkedAllAccumulation, double insuranceAll, double insuranceAllAccumulation) {
        PersonTaxResult result = computeTax(incomeAll, month, earmarkedAllAccumulation, insuranceAllAccumulation);
        if (month > 1) {
            // The figures for the earlier months are the cumulative ones minus this month's
            // income, special deduction and insurance.
            PersonTaxResult beforeResult = computeTax(incomeAll - originalIncomeAll, month - 1, earmarkedAllAccumulation - earmarkedAll, insuranceAllAccumulation - insuranceAll);
            Log.e("fkkfkfkfkfkfkfk", "earmarked=" + earmarkedAll + "...insurance=" + insuranceAll +
                    "...earmarkedAll=" + earmarkedAllAccumulation + "...insuranceAll=" + insuranceAllAccumulation);
            // This month's tax is the cumulative tax now less the cumulative tax last month. For
            // 20000 income per month with no deductions in month 2, 40000 − 10000 gives 900 and
            // 20000 − 5000 gives 450, so 450 is due.
            result.setTaxMoney(result.getTotalTaxMoney() - beforeResult.getTotalTaxMoney());
        } else {
            result.setTaxMoney(result.getTotalTaxMoney());
        }
        // Net income is this month's gross minus this month's tax and this month's insurance; the
        // special deduction lowers the tax but is not subtracted here. In the example above, 20000
        // − 450 − 0 = 19550.
        result.setRealIncome(originalIncomeAll - result.getTaxMoney() - insuranceAll);
        return result;
    }

    public final PersonTaxResult computeTax(double incomeAll, int month, double earmarkedAll, double insuranceAll) {
        double shouldTaxAll;
        double taxMoneyAll = 0;
        double taxRate = 0;
        // Takes 5000 off the cumulative income for each elapsed month, along with the cumulative
        // deductions.
        shouldTaxAll = incomeAll - month * 5000 - earmarkedAll - insuranceAll;
        Log.e("fkkfkfkfkfkfkfk", "incomeAll=" + incomeAll + "...month=" + month +
                "...earmarkedAll=" + earmarkedAll + "...insuranceAll=" + insuranceAll);
        // A non-positive taxable amount is clamped to 0 with no tax, yet the reported rate is
        // still the lowest band's 0.03.
        if (shouldTaxAll <= 0) {
            taxRate = 0.03;
            taxMoneyAll = 0;
            shouldTaxAll = 0;
        } else if (shouldTaxAll <= 36000) {
            taxRate = 0.03;
            taxMoneyAll = taxRate * shouldTaxAll;
        } else if (shouldTaxAll <= 144000) {
            taxRate = 0.1;
            // Each band subtracts a fixed amount so the pieces meet at the limits: at 36000 both
            // 0.03 × 36000 and 0.1 × 36000 − 2520 give 1080. For 50000 the tax is 5000 − 2520 =
            // 2480.
            taxMoneyAll = taxRate * shouldTaxAll - 2520;
        } else if (shouldTaxAll <= 300000) {
            taxRate = 0.2;
            taxMoneyAll = taxRate * shouldTaxAll - 16920;
        } else if (shouldTaxAll <= 420000) {
            taxRate = 0.25;
            taxMoneyAll = taxRate * shouldTaxAll - 31920;
        } else if (shouldTaxAll <= 660000) {
            taxRate = 0.3;
            taxMoneyAll = taxRate * shouldTaxAll - 52920;
        } else if (shouldTaxAll <= 960000) {
            taxRate = 0.35;
            taxMoneyAll = taxRate * shouldTaxAll - 85920;
        } else {
            taxRate = 0.45;
            taxMoneyAll = taxRate * shouldTaxAll - 181920;
        }
        // Net income and monthly tax are left at 0 here; calculateTax fills them in.
        return new PersonTaxResult(0, 0, taxRate, taxMoneyAll,shouldTaxAll);
    }

    public final String getPictureDir(Context context) {
        File dir = context.getExternalFilesDir("picture");
        // Ends with a separator so a file name can be appended directly.
        return dir.getAbsolutePath() + File.separator;
    }

    public final String formatRateAndAmount(float rate, float amount) {
        // For rate 8 and amount 400 this gives 8.0%，400.0元, since float text always has a decimal
        // part.
        return String.valueOf(rate) + "%，" + String.valueOf(amount) + "元";
    }

    /**
     * Saves the top-left width × height part of the bitmap as a PNG named by the current time.
     * Returns the path, or "" if any step throws.
     */
    public final String saveBitmap(Context context, Bitmap bitmap, int width, int height) {
        String filename = getPictureDir(context) + String.valueOf(System.currentTimeMillis()) + ".png";
        // Copies the region that starts at (0, 0) with the given width and height, so the saved
        // image is this crop rather than the whole bitmap.
        Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        File file = new File(filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            temp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getPath();
        } catch (Exception e) {
            return "";
        }
    }

    public final void shareImage(Context context, String filePath) throws java.io.FileNotFoundException {
        File file = new File(filePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setType("image/*");
        Uri uri;
        // From API 24 a file URI cannot be passed to another app. The image is therefore first
        // inserted into MediaStore and its content URI is shared, while older versions share the
        // file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // insertImage copies the file into the shared image collection with the path as its
            // title, and its FileNotFoundException passes on to the caller.
            String uriString = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), filePath, null);
            uri = Uri.parse(uriString);
        } else {
            uri = Uri.fromFile(file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick the receiving app; the grant flags set above travel with
        // the share intent.
        Intent chooser = Intent.createChooser(shareIntent, "分享图片");
        context.startActivity(chooser);
    }
}
