/*
 * Conference panel that lists countries and phone numbers with prices from a view model, filtered
 * by text typed into a search field. Each row type comes from the view model's item type and is
 * mapped to a country or phone-number holder. Tapping a number opens the dialer. The list-change
 * signal is connected only while the panel is shown, so onShow refreshes the whole list to catch
 * up on changes missed while it was hidden.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.swig.sessionwindow.IConferenceWidgetViewModel;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

import java.util.Collection;

class ConferenceWidget extends BaseWidget
{
	private final IConferenceWidgetViewModel viewModel;
	private final ListChangeAdapter adapter;
	/**
	 * The changed range returned by applyChange is not needed here, unlike in the chat list.
	 */
	private final IListChangeSignalCallback listChangeCallback = new ListChangeSignalCallback()
	{
		@Override
		public void OnListChanged(final ListChangeArgs listChangeArgs)
		{
			adapter.applyChange(listChangeArgs);
		}
	};

	ConferenceWidget(ViewModelLocator viewModelLocator, View anchor, Collection<Widget> widgets, ViewGroup container,
					 int sessionId, SessionWidgetManager.WidgetVisibilityListener visibilityListener)
	{
		super(anchor, widgets, container, R.layout.widget_conference, visibilityListener);

		viewModel = viewModelLocator.get(IConferenceWidgetViewModel.class, () -> createViewModel(sessionId));
		adapter = new ConferenceAdapter(viewModel);

		RecyclerView recyclerView = getView().findViewById(R.id.recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);

		EditText view = getView().findViewById(R.id.search_country_edittext);
		view.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }

			// Each edit passes the whole current text to the view model as its filter.
			@Override
			public void afterTextChanged(Editable s) {
				if(s != null) {
					viewModel.setFilter(s.toString());
				}
			}
		});
	}

	private static IConferenceWidgetViewModel createViewModel(int sessionId)
	{
		return SessionWindowViewModelFactory.getConferenceWidgetViewModel(sessionId);
	}

	/**
	 * Common base so the adapter can bind either row type with a single bind call.
	 */
	static abstract class ConferenceItemHolder extends RecyclerView.ViewHolder
	{
		ConferenceItemHolder(View itemView)
		{
			super(itemView);
		}

		abstract void bind(ConferenceItemViewModel item);
	}

	static class PhoneNumberHolder extends ConferenceItemHolder
	{
		private final TextView phoneNumberView;
		private final TextView priceView;

		static ConferenceItemHolder create(ViewGroup parent)
		{
			final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_conference_item_number, parent, false);
			return new PhoneNumberHolder(itemView);
		}

		private PhoneNumberHolder(View itemView)
		{
			super(itemView);
			phoneNumberView = itemView.findViewById(R.id.phone_number);
			priceView = itemView.findViewById(R.id.price);

			itemView.setOnClickListener(this::dial);
		}

		private void dial(View view)
		{
			// Uses the displayed text as the number; a blank row is ignored.
			final String phoneNumber = phoneNumberView.getText().toString().trim();
			if (phoneNumber.isEmpty()) return;

			// ACTION_DIAL opens the dialer with the number filled in, without placing the call.
			Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
			// With no app to handle the intent, startActivity would throw
			// ActivityNotFoundException, so the case is logged and skipped.
			if (dialIntent.resolveActivity(view.getContext().getPackageManager()) == null)
			{
				Logger.info("ConferenceWidget", "No activity for dial phone number");
				return;
			}
			view.getContext().startActivity(dialIntent);
		}

		@Override
		void bind(ConferenceItemViewModel item)
		{
			phoneNumberView.setText(item.getPhoneNumber());
			priceView.setText(item.getPrice());
		}
	}

	static class CountryHolder extends ConferenceItemHolder
	{
		private final TextView countryView;

		static ConferenceItemHolder create(ViewGroup parent)
		{
			final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_conference_item_country, parent, false);
			return new CountryHolder(itemView);
		}

		private CountryHolder(View itemView)
		{
			super(itemView);
			countryView = itemView.findViewById(R.id.country);
		}

		@Override
		void bind(ConferenceItemViewModel item)
		{
			countryView.setText(item.getCountryName());
		}
	}

	static class ConferenceAdapter extends ListChangeAdapter
	{
		private final IConferenceWidgetViewModel viewModel;

		ConferenceAdapter(IConferenceWidgetViewModel viewModel)
		{
			this.viewModel = viewModel;
		}

		public ConferenceItemHolder createHolder(ViewGroup parent, int viewType)
		{
			// Turns view types back into holders using the same ConferenceItemType values that
			// getItemViewType returns; any other value throws.
			if (viewType == IConferenceWidgetViewModel.ConferenceItemType.Country.getValue())
				return CountryHolder.create(parent);
			else if (viewType == IConferenceWidgetViewModel.ConferenceItemType.PhoneNumber.getValue())
				return PhoneNumberHolder.create(parent);
			else
				throw new IllegalArgumentException("Unexpected viewType: " + viewType);
		}

		@Override
		public int getItemViewType(int position)
		{
			return viewModel.getItemType(position).getValue();
		}

		@Override
		public int getItemCount()
		{
			// The view model's size is cast to int for RecyclerView.
			return (int)viewModel.getSize();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			return createHolder(parent, viewType);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			bindHolder((ConferenceItemHolder)holder, position);
		}

		public void bindHolder(ConferenceItemHolder holder, int position)
		{
			holder.bind(viewModel.getItem(position));
		}
	}

	@Override
	void onShow()
	{
		viewModel.registerForListChanges(listChangeCallback);
		// A full refresh is needed because changes made while hidden were never applied to the
		// adapter.
		adapter.notifyDataSetChanged();
	}

	@Override
	void onHide()
	{
		// Stops list updates while hidden; onShow reconnects and refreshes.
		listChangeCallback.disconnect();
	}
}
