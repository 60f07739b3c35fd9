package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.ASettingsItem;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;

/**
 * Replacement for the engine library's settings screen: a check box per check box item (tagged
 * with its key) and, per options list, its title and a check box per option (tagged with its id).
 */
public abstract class SettingsActivity extends Activity
{
	private LinearLayout list;

	public abstract SettingsManager getSettingsManager();

	protected abstract IActivityAdsManager createAdsManager();

	protected abstract boolean displayAds();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
		if(displayAds())
			createAdsManager().init(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		show();
	}

	private void show()
	{
		list.removeAllViews();
		SettingsManager manager = getSettingsManager();
		for(ASettingsItem item : manager.getItems())
		{
			if(item instanceof CheckBoxItem)
			{
				CheckBoxItem checkBoxItem = (CheckBoxItem) item;
				addCheckBox(item.getKey(), item.getTitle(), checkBoxItem.getState()).setOnCheckedChangeListener((box, checked) -> {
					checkBoxItem.updateState(checked);
					manager.requestUpdate();
					show();
				});
			}
			else if(item instanceof OptionsListItem)
			{
				TextView title = new TextView(this);
				title.setText(item.getTitle());
				list.addView(title);
				for(SettingsListOption option : ((OptionsListItem) item).getOptions())
					addCheckBox(option.getId(), option.getTitle(), option.isChecked()).setOnCheckedChangeListener((box, checked) -> {
						option.setChecked(checked);
						item.save();
						show();
					});
			}
		}
	}

	private CheckBox addCheckBox(String tag, String title, boolean checked)
	{
		CheckBox box = new CheckBox(this);
		box.setTag(tag);
		box.setText(title);
		box.setChecked(checked);
		list.addView(box);
		return box;
	}
}
